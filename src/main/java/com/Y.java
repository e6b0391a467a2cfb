package com;

import android.app.Activity;

public class Y extends Activity {
}
