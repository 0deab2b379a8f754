package com.fentenix.account.channel.ipay.auth;

import android.app.Activity;

import com.edog.ELibrary;
import com.fentenix.callback.PayCallback;

import org.json.JSONObject;

/**
 * Carries the manager, activity and listener of one login call to the HTTP task. All three are
 * fixed at construction.
 */
final class LoginCallback implements PayCallback {
    final AuthManager manager;
    final Activity activity;
    final AuthManager.ResultListener listener;

    LoginCallback( AuthManager m, Activity activity,  AuthManager.ResultListener resultListener) {
        manager = m;
        this.activity = activity;
        this.listener = resultListener;
    }

    @Override
    public final void dismissPD() {}

    @Override
    public final void onPostExeute(JSONObject json) {}

    @Override
    public final void onPreExecute() {}

    @Override
    public final void onError(JSONObject json) {

    }


         static {
            ELibrary.getLibrary().i1("MTQ3NA==");
        }
}
