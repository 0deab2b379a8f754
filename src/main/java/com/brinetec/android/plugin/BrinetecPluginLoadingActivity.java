package com.brinetec.android.plugin;

import android.app.Activity;

/**
 * Host activity for the plugin's popups (ValidDatePopupWindow needs an Activity).
 */
public class BrinetecPluginLoadingActivity extends Activity {
}
