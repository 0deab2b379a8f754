/*
 * Drives the account and pay flow end to end inside a Robolectric activity. It points the two base
 * URL system properties at locally started stubs, runs each AuthManager or PayNetwork call, and
 * then drains the main looper so each reply callback fires before the next step starts. The steps
 * depend on their order: the SMS code exists only after sendSmsCode has run, and login follows
 * registration of the same account. The listeners only print what they receive.
 */
package com.fentenix.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.fentenix.account.channel.ipay.auth.AuthManager;
import com.fentenix.app.AppContext;
import com.fentenix.callback.PayCallback;
import com.fentenix.core.model.OrderInfo;
import com.fentenix.interfaces.network.framwork.Response;
import com.fentenix.query.PayNetwork;
import com.fentenix.query.protocol.request.PayRequest;
import com.fentenix.query.protocol.request.QueryRequest;
import com.fentenix.stub.AccountStub;
import com.fentenix.stub.PayStub;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * The README's example: a host app (a Robolectric activity) registers with an SMS code, logs in,
 * pays for an order in one click and reads the order's status, against the two stand-in servers.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadmeExample {

    @Test
    public void run() throws Exception {
        // Both properties must be set before the first request, because HttpReqTask reads
        // fentenix.account.url each time a task runs; each stub's start() supplies the port that
        // goes into the URL.
        System.setProperty("fentenix.account.url", "http://127.0.0.1:" + AccountStub.start() + "/");
        System.setProperty("fentenix.pay.url", "http://127.0.0.1:" + PayStub.start() + "/");
        // With an inline executor, each AsyncTask's doInBackground runs at once on the calling
        // thread, while onPostExecute is still posted to the main looper and waits for idle().
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppContext.setActivity(activity);

        AuthManager auth = AuthManager.getInstance();
        auth.account = "13800000000";
        auth.password = "secret";
        auth.sendSmsCode(activity, new AuthManager.StatusListener() {
            public void onStatus(int code, String info) {
                System.out.println("send SMS code: " + code);
            }
        });
        idle();
        auth.smsCode = AccountStub.sentCode(auth.account); // the code the user reads from the SMS
        auth.register(activity, print("register"));
        idle();
        auth.requestType = 1; // log in by password
        auth.login(activity, print("login"), false);
        idle();

        PayNetwork.getInstance().payOneClick(new PayRequest(new OrderInfo("order-1", "demo", "1.00", "", "")), printPay("pay"));
        idle();
        QueryRequest query = new QueryRequest();
        query.setOrderId("order-1");
        PayNetwork.getInstance().payOneClick(query, printPay("status"));
        idle();

        AccountStub.stop();
        PayStub.stop();
    }

    /**
     * Runs every task queued on the paused main looper, including the onPostExecute of each
     * finished AsyncTask, so the previous call's listener has been told before this method
     * returns.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The listener only prints the code, token and certificate; the Response argument is ignored.
     */
    static AuthManager.ResultListener print(final String what) {
        return new AuthManager.ResultListener() {
            public void onResult(int code, String token, String msg, String userDc, Response response) {
                System.out.println(what + ": code " + code + ", token " + token + ", certificate " + userDc);
            }
        };
    }

    /**
     * onPreExecute and dismissPD stay empty because no progress dialog is shown here; success and
     * failure each print the JSON reply under the given label.
     */
    static PayCallback printPay(final String what) {
        return new PayCallback() {
            public void onPreExecute() {
            }

            public void onPostExeute(JSONObject reply) {
                System.out.println(what + ": " + reply);
            }

            public void onError(JSONObject error) {
                System.out.println(what + " failed: " + error);
            }

            public void dismissPD() {
            }
        };
    }
}
