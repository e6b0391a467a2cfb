/*
 * Turns a Volley JSON array response into MoreApp entries that are added to the shared static
 * StartMenu.moreApps list.
 */
package com;

import com.android.volley.Response;
import com.zenverix.reversemovie.reversevideomovieeditor.activity.StartMenu;

import org.json.JSONArray;
import org.json.JSONObject;

public class MoreAppsResponseListener implements Response.Listener<JSONArray> {
    private final StartMenu menu;

    public MoreAppsResponseListener(StartMenu menu) {
        this.menu = menu;
    }

    public void onResponse(JSONArray response) {
        for (int i = 0; i < response.length(); i++) {
            JSONObject app = response.optJSONObject(i);
            // Elements that are not objects are skipped, and a missing name or link does not
            // throw, because optString returns a default.
            if (app != null) StartMenu.moreApps.add(new MoreApp(app.optString("name"), app.optString("link")));
        }
        // Called once after the loop; entries are only appended, so a second response adds its
        // apps after the first set.
        menu.moreAppsAdapter.notifyDataSetChanged();
    }
}
