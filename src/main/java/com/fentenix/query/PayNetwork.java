/*
 * Sends pay requests to the server on background threads and decodes the replies. Each payOneClick
 * wraps its request in a RequestHolder and runs a NetConnectTask: onPreExecute records
 * connectivity on the UI thread, connect performs the HTTP call, decrypts and verifies the reply
 * and fills the holder's response or error, and onPostExecute hands exactly one result to the
 * PayCallback. sendRequest picks a direct or proxy route and stores the working route in the
 * shared singleton.
 */
package com.fentenix.query;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Base64;

import com.edog.ELibrary;
import com.fentenix.app.AppContext;
import com.fentenix.app.network.NetworkStatus;
import com.fentenix.callback.PayCallback;
import com.fentenix.core.base.net.ProxyHolder;
import com.fentenix.core.base.net.ProxyMode;
import com.fentenix.interfaces.Cryptor.RSAConfig;
import com.fentenix.query.protocol.ProtocolKeys;
import com.fentenix.protocol.request.BatchRequest;
import com.fentenix.query.protocol.request.PayRequest;
import com.fentenix.query.protocol.request.QueryRequest;
import com.fentenix.protocol.request.RequestBase;
import com.fentenix.utils.CryptoUtils;
import com.fentenix.utils.Logger;
import com.fentenix.utils.SignUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PayNetwork {
    private static final String TAG = PayNetwork.class.getSimpleName();
    /**
     * Single shared instance, so proxyMode and lastRequestTime are common to every task and the
     * route settled by one request applies to all later ones.
     */
    private static PayNetwork instance = new PayNetwork();
    public long lastRequestTime;
    /**
     * Starts as NeverTry, so the first request probes the direct route and then the proxy.
     */
    private ProxyMode proxyMode = ProxyMode.NeverTry;

    /**
     * One task per request: it carries a single RequestHolder and is executed once.
     */
    final class NetConnectTask extends AsyncTask {
        /**
         * Set in onPreExecute. When it is false, connect does nothing, leaving response and error
         * null, so onPostExecute reports the generic 101 error.
         */
        private boolean connected = false;
        private RequestHolder request;

        static {
            ELibrary.getLibrary().i1("NDUz");
        }

        public NetConnectTask(RequestHolder holder) {
            this.request = holder;
        }

        private Void connect() {
            if (this.connected) {
                try {
                    HttpClient client = new HttpClient();
                    String body = this.request.request.getBody();
                    // Set just before each send; the status branch below subtracts it from the
                    // current time to get the request's elapsed time.
                    lastRequestTime = System.currentTimeMillis();
                    String resp = sendRequest(PayNetwork.this, client, this.request.action, body);
                    // A null or empty reply means no route answered (see sendRequest), which is
                    // reported as error 101.
                    if (!TextUtils.isEmpty(resp)) {
                        Logger.debug("doInBackground()\u6709\u54cd\u5e94\u6570\u636e,http resp=" + resp);
                        JSONObject json = new JSONObject(resp);
                        // A reply with "data" is an encrypted envelope. One with only "RetCode" is
                        // a plain server error passed on unchanged. Any other reply sets neither
                        // field and ends as the generic error.
                        if (json.has("data")) {
                            // "data" is Base64 without line wraps, and it is decrypted with the
                            // key from CryptoUtils.
                            byte[] data = Base64.decode((String) json.get("data"), Base64.NO_WRAP);
                            String decrypted = new String(CryptoUtils.decrypt(data, CryptoUtils.getKey().getBytes()));
                            // decrypted payload is "<signature>#<content>"
                            int separator = decrypted.indexOf('#');
                            // If there is no '#', separator is -1, so content becomes the whole
                            // text and substring(0, -1) throws; the outer catch turns that into
                            // error 101.
                            String content = decrypted.substring(separator + 1);
                            // The prefix must equal SignUtils.sign of the content, ignoring case;
                            // a mismatch produces error 102 instead of a response.
                            if (decrypted.substring(0, separator).equalsIgnoreCase(SignUtils.sign(content))) {
                                Logger.debug("resp:src" + content);
                                JSONObject result = new JSONObject(content);
                                // A key-update reply is stored but sets neither response nor
                                // error, so the caller receives the generic 101 error from
                                // onPostExecute.
                                if (result.has("Body") && result.getJSONObject("Body").has(RSAConfig.PUBLIC_KEY_abs)) {
                                    // the server sent a new public key: store it
                                    JSONObject bodyJson = result.getJSONObject("Body");
                                    String publicKey = (String) bodyJson.get(RSAConfig.PUBLIC_KEY_abs);
                                    String keyNum = (String) bodyJson.get(RSAConfig.PUBLIC_KEY_NUM);
                                    SharedPreferences.Editor editor = AppContext.getContext()
                                            .getSharedPreferences(RSAConfig.PUBLIC_KEY_FILE, Context.MODE_PRIVATE).edit();
                                    editor.putString(RSAConfig.PUBLIC_KEY_abs, publicKey);
                                    editor.putString(RSAConfig.PUBLIC_KEY_NUM, keyNum);
                                    // commit writes synchronously, which does not block the UI
                                    // because this code runs in doInBackground.
                                    editor.commit();
                                } else {
                                    try {
                                        // Both values are cast to Integer. A value of another type
                                        // throws ClassCastException, which this inner catch does
                                        // not handle, so it reaches the outer catch and becomes
                                        // error 101.
                                        if (result.has(ProtocolKeys.KEY_STATUS) && result.has(ProtocolKeys.KEY_VALUE)) {
                                            Integer status = (Integer) result.get(ProtocolKeys.KEY_STATUS);
                                            Integer value = (Integer) result.get(ProtocolKeys.KEY_VALUE);
                                            if (value != null && status != null && status.intValue() == 0) {
                                                Map map = new HashMap<>();
                                                map.put("msg", "" + value);
                                                map.put("code", "" + (System.currentTimeMillis() - lastRequestTime));
                                            }
                                        }
                                    } catch (JSONException e) {
                                    }
                                    // Every other verified reply becomes the response, whatever
                                    // its status value.
                                    this.request.response = result;
                                }
                            } else {
                                JSONObject error = new JSONObject();
                                error.put("RetCode", 102);
                                error.put("ErrorMsg", "\u6d88\u606f\u7b7e\u540d\u9a8c\u8bc1\u9519\u8bef");
                                this.request.error = error;
                            }
                        } else if (json.has("RetCode")) {
                            Logger.debug("resp:src" + json.toString());
                            this.request.error = json;
                        }
                    } else {
                        Logger.error("doInBackground() --- no response!!");
                        this.request.response = null;
                        this.request.error = buildErrorResponse();
                    }
                } catch (Exception e) {
                    // Any failure here (I/O, JSON parsing, decryption or a malformed separator)
                    // clears the response and reports RetCode 101.
                    this.request.response = null;
                    this.request.error = buildErrorResponse();
                }
            }
            return null;
        }

        /**
         * Builds the generic network-failure error, RetCode 101; code 102 is used only for a
         * failed signature check.
         */
        private static JSONObject buildErrorResponse() {
            JSONObject error = new JSONObject();
            try {
                error.put("RetCode", 101);
                error.put("ErrorMsg", "\u7f51\u7edc\u8fde\u63a5\u5931\u8d25");
            } catch (JSONException e) {
            }
            return error;
        }

        @Override
        protected final Object doInBackground(Object[] objArr) {
            return connect();
        }

        @Override
        protected final void onPreExecute() {
            // This runs on the UI thread before doInBackground, so connectivity is read once per
            // request.
            this.connected = NetworkStatus.isConnected();
            if (this.request.callback != null) this.request.callback.onPreExecute();
        }

        @Override
        protected final void onPostExecute(Object obj) {
            super.onPostExecute(obj);
            Logger.debug("netConnect = " + this.connected);
            if (this.request != null && this.request.callback != null) {
                // A response takes precedence over an error. An exception thrown by the callback's
                // onPostExeute is caught and printed, so it does not escape onPostExecute on the
                // UI thread.
                if (this.request.response != null) {
                    try {
                        this.request.callback.onPostExeute(this.request.response);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (this.request.error != null) {
                    this.request.callback.onError(this.request.error);
                } else {
                    this.request.response = null;
                    this.request.callback.onError(buildErrorResponse());
                }
            }
        }
    }

    /**
     * Holds per-request state shared between the background connect and onPostExecute: response
     * and error are written on the worker thread and read only after it finishes.
     */
    static final class RequestHolder {
        public String action;
        public PayCallback callback;
        public JSONObject error;
        public RequestBase request;
        public JSONObject response;
        public int retryCount = 0;

        public RequestHolder(String action, RequestBase requestBase, PayCallback payCallback) {
            this.action = action;
            this.request = requestBase;
            this.callback = payCallback;
        }
    }

    private PayNetwork() {
    }

    public static synchronized PayNetwork getInstance() {
        return instance;
    }

    // Tries a direct connection first and falls back to the proxy; the working mode is remembered.
    static String sendRequest(PayNetwork network, HttpClient client, String action, String body) throws IOException {
        // Example: in NeverTry mode the direct send returns null, a proxy exists and answers, so
        // proxyMode becomes ViaProxy and every later request uses only the proxy. Direct and
        // ViaProxy each try one route and return a null reply as is.
        String resp = null;
        switch (network.proxyMode) {
            case NeverTry:
                resp = client.send(action, body, null);
                if (resp != null) {
                    network.proxyMode = ProxyMode.Direct;
                    break;
                }
                // With no proxy configured, resp stays null and the mode stays NeverTry, so the
                // next request probes both routes again.
                if (NetworkStatus.hasProxy()) {
                    resp = client.send(action, body, ProxyHolder.proxy);
                    if (resp != null) {
                        network.proxyMode = ProxyMode.ViaProxy;
                    }
                }
                break;
            case Direct:
                resp = client.send(action, body, null);
                break;
            case ViaProxy:
                resp = client.send(action, body, ProxyHolder.proxy);
                break;
            default:
                break;
        }
        return resp;
    }

    /**
     * All three overloads post to the same "oneclickpay" action and differ only in the request,
     * whose body getBody builds on the background thread.
     */
    public final void payOneClick(BatchRequest batchRequest, PayCallback payCallback) {
        new NetConnectTask(new RequestHolder("oneclickpay", batchRequest, payCallback)).execute(new Void[0]);
    }

    public final void payOneClick(PayRequest payRequest, PayCallback payCallback) {
        new NetConnectTask(new RequestHolder("oneclickpay", payRequest, payCallback)).execute(new Void[0]);
    }

    public final void payOneClick(QueryRequest queryRequest, PayCallback payCallback) {
        new NetConnectTask(new RequestHolder("oneclickpay", queryRequest, payCallback)).execute(new Void[0]);
    }
}
