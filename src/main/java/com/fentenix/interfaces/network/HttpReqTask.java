/*
 * Each public method turns its request object into a JSON string on the caller's thread and starts
 * a new AccountTask with a fixed action name. The task calls onPreExecute on the main thread and
 * posts the body in the background through HttpClient. Back on the main thread, it dismisses the
 * progress dialog and picks success or error from RetCode. The singleton holds no request state,
 * so calls may overlap.
 */
package com.fentenix.interfaces.network;

import android.os.AsyncTask;

import com.fentenix.callback.PayCallback;
import com.fentenix.interfaces.network.protocol.request.LoginReq;
import com.fentenix.interfaces.network.protocol.request.RegisterReq;
import com.fentenix.interfaces.network.protocol.request.SendSmsCodeReq;
import com.fentenix.interfaces.network.protocol.request.VerifyPhoneSmsCodeReq;
import com.fentenix.query.HttpClient;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends account requests as plain JSON to the server named by the setting fentenix.account.url.
 */
public class HttpReqTask {
    private static HttpReqTask instance;

    public static synchronized HttpReqTask getInstance() {
        if (instance == null) instance = new HttpReqTask();
        return instance;
    }

    public void userRegister(RegisterReq req, PayCallback cb) {
        // A new task is needed for every call: an AsyncTask instance can be executed only once,
        // and execute() must be called from the main thread.
        new AccountTask("register", req.execute(), cb).execute();
    }

    /** cancelable is accepted and not used. */
    public void userAuth(LoginReq req, PayCallback cb, boolean cancelable) {
        new AccountTask("login", req.execute(), cb).execute();
    }

    public void sendSmsCode(SendSmsCodeReq req, PayCallback cb) {
        new AccountTask("sendsmscode", req.execute(), cb).execute();
    }

    public void verifyPhoneSmsCode(VerifyPhoneSmsCodeReq req, PayCallback cb) {
        new AccountTask("verifysmscode", req.execute(), cb).execute();
    }

    static final class AccountTask extends AsyncTask<Void, Void, String> {
        private final String action;
        private final String body;
        private final PayCallback cb;

        AccountTask(String action, String body, PayCallback cb) {
            this.action = action;
            this.body = body;
            this.cb = cb;
        }

        @Override
        protected void onPreExecute() {
            cb.onPreExecute();
        }

        @Override
        protected String doInBackground(Void... v) {
            // The base URL is read on every run, so a change to fentenix.account.url affects later
            // requests; any exception from building the client or sending yields null.
            try {
                return new HttpClient(System.getProperty("fentenix.account.url")).send(action, body, null);
            } catch (Exception e) {
                return null;
            }
        }

        // The dialog is dismissed before the listener hears the result.
        @Override
        protected void onPostExecute(String resp) {
            cb.dismissPD();
            JSONObject json;
            // A null reply and a non-JSON reply both land in the catch and become RetCode 101.
            try {
                json = new JSONObject(resp);
            } catch (Exception e) {
                json = new JSONObject();
                try {
                    json.put("RetCode", 101).put("ErrorMsg", "网络连接失败");
                } catch (JSONException ignored) {
                }
                cb.onError(json);
                return;
            }
            // Only RetCode 0 counts as success: {"RetCode":5}, or a reply with no RetCode (read as
            // -1), goes to onError.
            if (json.optInt("RetCode", -1) == 0) cb.onPostExeute(json);
            else cb.onError(json);
        }
    }
}
