/*
 * Same flow as the login callback, for a registration request. dismissPD closes the manager's
 * shared dialog. A successful body becomes an IpayBindResponse reported with code 0, along with
 * Token, ErrorMsg and UserDc. An error reports RetCode, defaulting to 101, plus ErrorMsg. A null
 * listener drops every result without notice.
 */
package com.fentenix.account.channel.ipay.auth;

import android.app.Activity;

import com.edog.ELibrary;
import com.fentenix.account.channel.ipay.response.IpayBindResponse;
import com.fentenix.callback.PayCallback;

import org.json.JSONObject;

final class RegisterCallback implements PayCallback {
    final AuthManager manager;
    final Activity activity;
    final AuthManager.ResultListener listener;

    RegisterCallback( AuthManager manager, Activity activity, AuthManager.ResultListener resultListener) {
        this.manager = manager;
        this.activity = activity;
        listener = resultListener;
    }

    @Override
    public final void dismissPD() {
        if (manager.loadingDialog != null) manager.loadingDialog.dismiss();
    }

    @Override
    public final void onError( JSONObject json) {
        if (listener != null)
            listener.onResult(json.optInt("RetCode", 101), "", json.optString("ErrorMsg"), "", null);
    }

    @Override
    public final void onPostExeute(JSONObject json) {
        IpayBindResponse r = new IpayBindResponse();
        r.bodyReadFrom(json);
        if (listener != null)
            listener.onResult(0, json.optString("Token"), json.optString("ErrorMsg"), json.optString("UserDc"), r);
    }

    @Override
    public final void onPreExecute() {}

       static {
            ELibrary.getLibrary().i1("MTQ3NQ==");
        }
}
