package com.fentenix.interfaces.activity;

import android.app.Activity;

/**
 * Base activity of the SDK's screens.
 */
public class BaseActivity extends Activity {
}
