/*
 * Application subclass that stores itself in a static field when created and lazily builds one
 * shared Volley request queue. Each request added through it is tagged with the given string, or
 * with the class's simple name when that string is null or empty.
 */
package com.zenverix.reversemovie.reversevideomovieeditor.activity;

import android.app.Application;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class AppController extends Application {
    public static final String TAG = AppController.class.getSimpleName();
    public RequestQueue requestQueue;
    public static AppController mInstance;

    /**
     * Returns null until onCreate has run.
     */
    public static synchronized AppController getInstance() {
        return mInstance;
    }

    public RequestQueue getRequestQueue() {
        if (this.requestQueue == null) {
            this.requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return this.requestQueue;
    }

    public <T> void addToRequestQueue(Request<T> req, String str) {
        req.setTag(TextUtils.isEmpty(str) ? TAG : str);
        getRequestQueue().add(req);
    }

    public void onCreate() {
        super.onCreate();
        mInstance = this;
    }
}
