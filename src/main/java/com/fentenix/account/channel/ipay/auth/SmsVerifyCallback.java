/*
 * Reports the outcome of an SMS code check to AuthManager.StatusListener. A success reply gives
 * status 0 and the ErrorMsg text. An error reply gives its RetCode, or 101 when absent, with
 * ErrorMsg. dismissPD closes the manager's shared loading dialog.
 */
package com.fentenix.account.channel.ipay.auth;

import com.edog.ELibrary;
import com.fentenix.callback.PayCallback;

import org.json.JSONObject;

final class SmsVerifyCallback implements PayCallback {
    final AuthManager manager;
    final AuthManager.StatusListener listener;

    SmsVerifyCallback( AuthManager manager, AuthManager.StatusListener statusListener) {
        this.manager = manager;
        listener = statusListener;
    }

    @Override
    public final void dismissPD() {
        if (manager.loadingDialog != null) manager.loadingDialog.dismiss();
    }

    @Override
    public final void onError( JSONObject json) {
        if (listener != null)
            listener.onStatus(json.optInt("RetCode", 101), json.optString("ErrorMsg"));
    }


    @Override
    public final void onPostExeute( JSONObject json) {
        if (listener != null)
            listener.onStatus(0, json.optString("ErrorMsg"));
    }

    @Override
    public final void onPreExecute() {}

                   static {
            ELibrary.getLibrary().i1("MTQ3Nw==");
        }
}
