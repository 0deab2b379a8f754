/*
 * Drives PayNetwork and PayQueryController against the in-process PayStub server. setUp starts a
 * fresh stub, points the fentenix.pay.url property at it and registers a Robolectric activity in
 * AppContext. AsyncTask work runs inline, and idle() advances the main looper's fake clock so
 * callbacks and timed polls run in a set order. The last success lands in reply and the last error
 * in error. The view callback records its events as one string, so a whole poll sequence is
 * checked with one assertion.
 */
package com.fentenix.query;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.util.Base64;

import com.fentenix.app.AppContext;
import com.fentenix.callback.PayCallback;
import com.fentenix.core.model.OrderInfo;
import com.fentenix.protocol.element.ParamElement;
import com.fentenix.protocol.request.BatchRequest;
import com.fentenix.protocol.response.ResponseBase;
import com.fentenix.protocol.response.ResponseData;
import com.fentenix.protocol.response.ResponseError;
import com.fentenix.protocol.response.ResponseStatus;
import com.fentenix.query.protocol.request.PayRequest;
import com.fentenix.query.protocol.request.QueryRequest;
import com.fentenix.stub.PayStub;
import com.fentenix.utils.CryptoUtils;
import com.fentenix.utils.SignUtils;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.time.Duration;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class PayNetworkTest {
    Activity a;
    JSONObject reply, error;
    final StringBuilder view = new StringBuilder();

    /**
     * Keeps only the latest reply and error, so each test must clear them (pay() does) before it
     * reads them.
     */
    final PayCallback cb = new PayCallback() {
        public void onPreExecute() {}
        public void onPostExeute(JSONObject j) { reply = j; }
        public void onError(JSONObject j) { error = j; }
        public void dismissPD() {}
    };
    /**
     * Each event appends a token, so "start o1=paid finish" means onStart, then onResult("o1",
     * "paid"), then onFinish, with no message in between.
     */
    final PayViewCallback v = new PayViewCallback() {
        public void onStart() { view.append("start "); }
        public void onFinish() { view.append("finish"); }
        public void onMessage(String m) { view.append(m).append(' '); }
        public void onResult(String o, String s) { view.append(o).append('=').append(s).append(' '); }
    };

    @Before
    public void setUp() throws Exception {
        // PayStub.start() stops any earlier server and clears its orders, query counts and
        // batches, so every test sees "o1" as unknown until it pays.
        System.setProperty("fentenix.pay.url", "http://127.0.0.1:" + PayStub.start() + "/");
        // Runs AsyncTask background work on the calling thread, so the HTTP call ends before
        // execute returns; only the posted callback waits for the looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        a = Robolectric.buildActivity(Activity.class).setup().get();
        AppContext.setActivity(a);
        // The controller under test is expected to poll this order id.
        QuerySession.orderId = "o1";
    }

    @After
    public void tearDown() {
        PayStub.stop();
    }

    /**
     * idle(0) runs only tasks already due; idle(3) also runs one 3-second poll step.
     */
    void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Clearing reply and error first keeps a result of an earlier call from passing an assertion.
     */
    void pay(String amount) {
        reply = error = null;
        PayNetwork.getInstance().payOneClick(new PayRequest(new OrderInfo("o1", "s", amount, "", "")), cb);
        idle(0);
    }

    @Test
    public void payBatchAndQueryGoThroughTheEnvelope() {
        // PayStub rejects "0" because its signum is 0, and answers with the 8802 error envelope.
        // The test expects that reply to parse as ResponseError only.
        pay("0");
        assertNull(ResponseBase.create(ResponseStatus.class, reply));
        assertNotNull(ResponseBase.create(ResponseError.class, reply));
        // "1.00" is positive, so the stub records o1 as unpaid and answers with the 8803 status.
        pay("1.00");
        assertEquals("unpaid", ((ResponseStatus) ResponseBase.create(ResponseStatus.class, reply)).getStatus());
        QueryRequest q = new QueryRequest();
        q.setOrderId("o1");
        PayNetwork.getInstance().payOneClick(q, cb);
        idle(0);
        // Paying does not count as a query, so this single QueryRequest makes the count 1.
        assertEquals(1, PayStub.queryCount("o1"));
        ParamElement p = new ParamElement();
        p.name = "a";
        p.value = "1";
        // The stub keeps pairs per tag in insertion order and returns all of them, so a fresh
        // "cfg" yields exactly a=1.
        PayNetwork.getInstance().payOneClick(new BatchRequest("cfg", new ParamElement[]{p}), cb);
        idle(0);
        ResponseData d = (ResponseData) ResponseBase.create(ResponseData.class, reply);
        assertEquals("ok", d.message);
        assertEquals("a=1", d.getResults()[0].name + "=" + d.getResults()[0].value);
        // Even the rejected order came back through onPostExeute, not onError.
        assertNull(error);
    }

    @Test
    public void noNetworkOrNoServerGivesErrorReply() {
        ConnectivityManager cm = (ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo net = cm.getActiveNetworkInfo();
        // The old network is saved so it can be restored after this no-network case.
        shadowOf(cm).setActiveNetworkInfo(null);
        pay("1.00");
        assertEquals(101, error.optInt("RetCode"));
        shadowOf(cm).setActiveNetworkInfo(net);
        // With the network back but no server, the connection is refused, and the test expects the
        // same RetCode 101 and no reply.
        PayStub.stop();
        pay("1.00");
        assertEquals(101, error.optInt("RetCode"));
        assertNull(reply);
    }

    @Test
    public void serverPublicKeyIsStored() throws Exception {
        // A one-off server answers every request with an 8801 envelope carrying PublicKey "k" and
        // PublicKeyNum "1". It is built as PayStub.envelope builds one, but with Android Base64
        // NO_WRAP.
        HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        s.createContext("/", ex -> {
            String c = "{\"CommandID\":8801,\"Body\":{\"PublicKey\":\"k\",\"PublicKeyNum\":\"1\"}}";
            byte[] out = ("{\"data\":\"" + Base64.encodeToString(CryptoUtils.encrypt((SignUtils.sign(c) + "#" + c)
                    .getBytes(), CryptoUtils.getKey().getBytes()), Base64.NO_WRAP) + "\"}").getBytes();
            ex.sendResponseHeaders(200, out.length);
            ex.getResponseBody().write(out);
            ex.close();
        });
        s.start();
        System.setProperty("fentenix.pay.url", "http://127.0.0.1:" + s.getAddress().getPort() + "/");
        pay("1.00");
        s.stop(0);
        android.content.SharedPreferences prefs = a.getSharedPreferences("fentenix_rsa", 0);
        // Both getString defaults are "", so "k1" appears only when both keys were stored.
        assertEquals("k1", prefs.getString("PublicKey", "") + prefs.getString("PublicKeyNum", ""));
        assertEquals(101, error.optInt("RetCode"));
    }

    @Test
    public void pollReportsPaidWhenMarked() {
        pay("1.00");
        new PayQueryController(a).setView(v);
        // Queries at 0 s, 3 s and 6 s find o1 unpaid; the one at 9 s, after setPaid, finds it
        // paid, which gives a count of 4.
        idle(0);
        idle(3);
        idle(3);
        PayStub.setPaid("o1");
        idle(3);
        assertEquals("start o1=paid finish", view.toString());
        assertEquals(4, PayStub.queryCount("o1"));
    }

    @Test
    public void pollGivesUpAfterRetriesThenRetryOrCancel() {
        pay("1.00");
        new PayQueryController(a).setView(v);
        // Thirteen unpaid answers end the run with the dialog. The first query is due at 0 s, so
        // 39 s would allow 14 if polling went on.
        for (int i = 0; i < 13; i++) idle(3);
        assertEquals(13, PayStub.queryCount("o1"));
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("未查询到支付结果", shadowOf(d).getMessage().toString());
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The retry button starts a new run whose first query is due at once, giving the 14th
        // query. onStart is not called again.
        idle(0);
        assertEquals(14, PayStub.queryCount("o1"));
        for (int i = 0; i < 13; i++) idle(3);
        // Cancelling after the second run gives one unpaid result and finish, with no message for
        // either dialog.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(0);
        assertEquals("start o1=unpaid finish", view.toString());
    }

    @Test
    public void pollErrorShowsMessageAndStops() {
        PayStub.stop();
        new PayQueryController(a).setView(v);
        // Nine seconds span several poll periods, yet only one message is expected, so the failed
        // first query ends polling.
        idle(9);
        assertEquals("start 网络连接失败 finish", view.toString());
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("网络连接失败", shadowOf(d).getMessage().toString());
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertFalse(d.isShowing());
    }
}
