/*
 * Drives the AuthManager singleton through SMS code, registration and login flows against a local
 * AccountStub server, recording every code the callbacks report. A system property points the
 * account URL at the stub. AsyncTasks run inline, so each request only needs the main looper idled
 * before its callback fires. setUp resets the singleton's public fields because getInstance hands
 * back the same object in every test. Assertions compare the full ordered list of codes, so the
 * number and order of calls in each test matter.
 */
package com.fentenix.account.channel.ipay.auth;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.fentenix.account.channel.ipay.response.IpayBindResponse;
import com.fentenix.app.AppContext;
import com.fentenix.interfaces.network.framwork.Response;
import com.fentenix.stub.AccountStub;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AuthManagerTest {
    static final String ACC = "13800000000";
    Activity a;
    AuthManager m;
    /**
     * Both listeners append here, so one list holds status and result codes in the order the
     * callbacks ran.
     */
    final List<Integer> codes = new ArrayList<Integer>();
    final List<String> params = new ArrayList<String>();
    boolean dialogShowingInListener;
    Response response;

    final AuthManager.StatusListener sl = new AuthManager.StatusListener() {
        public void onStatus(int code, String info) {
            codes.add(code);
        }
    };
    final AuthManager.ResultListener rl = new AuthManager.ResultListener() {
        public void onResult(int code, String token, String msg, String retParam, Response r) {
            codes.add(code);
            params.add(token + "|" + retParam);
            response = r;
            // ORed over every result, so a single callback that runs while the latest dialog is
            // still shown makes the flag true.
            dialogShowingInListener |= ShadowDialog.getLatestDialog().isShowing();
        }
    };

    @Before
    public void setUp() throws Exception {
        // start returns the port the stub bound; the URL must be set before any request is built.
        System.setProperty("fentenix.account.url", "http://127.0.0.1:" + AccountStub.start() + "/");
        // Running AsyncTasks synchronously leaves only main-looper posts pending, which idle()
        // drains.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        a = Robolectric.buildActivity(Activity.class).setup().get();
        AppContext.setActivity(a);
        m = AuthManager.getInstance();
        m.requestType = 0;
        m.account = ACC;
        // The chained assignment sets all three fields to the empty string.
        m.password = m.userDc = m.smsCode = "";
        m.bind = false;
    }

    @After
    public void tearDown() {
        AccountStub.stop();
    }

    void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    String sendCode() {
        m.sendSmsCode(a, sl);
        idle();
        return AccountStub.sentCode(ACC);
    }

    String register(String pwd) {
        m.password = pwd;
        m.smsCode = sendCode();
        m.register(a, rl);
        idle();
        // The last entry is token|retParam; split with limit -1 keeps an empty trailing part, and
        // index 1 is returned as the user certificate value.
        return params.get(params.size() - 1).split("\\|", -1)[1];
    }

    @Test
    public void smsCodeIsSentAndVerified() {
        String code = sendCode();
        assertTrue(code.matches("\\d{6}"));
        m.smsCode = code;
        m.verifySmsCode(a, sl);
        idle();
        // Picks a six-digit code that must differ from the one sent, so verification fails with
        // 2004.
        m.smsCode = code.equals("000000") ? "111111" : "000000";
        m.verifySmsCode(a, sl);
        idle();
        m.account = "";
        m.sendSmsCode(a, sl);
        idle();
        // Send 0, correct verify 0, wrong code 2004, then an empty account 2002.
        assertEquals("[0, 0, 2004, 2002]", codes.toString());
    }

    @Test
    public void registerCreatesAccountOnceWithRightCode() {
        String userDc = register("pw1");
        assertEquals(3, m.requestType);
        assertEquals("[0, 0]", codes.toString());
        assertTrue(params.get(0).matches(".+\\|.+") && userDc.length() > 0);
        assertTrue(response instanceof IpayBindResponse);
        assertFalse(dialogShowingInListener);
        // Registering the same account again gets a fresh code (status 0) but is refused with
        // 2001.
        register("pw2");
        m.account = "13900000000";
        // A different account with a wrong code gets 2004.
        m.smsCode = "bad";
        m.register(a, rl);
        idle();
        assertEquals("[0, 0, 0, 2001, 2004]", codes.toString());
        // An empty password gives 2002.
        m.password = "";
        m.register(a, rl);
        idle();
        assertEquals("[0, 0, 0, 2001, 2004, 2002]", codes.toString());
    }

    @Test
    public void loginByPasswordCertificateAndLeftOverType() {
        String userDc = register("pw1");
        // requestType is still 3 from registration, and login with that left-over type succeeds.
        m.login(a, rl, false);
        idle();
        m.requestType = 1;
        m.login(a, rl, false);
        idle();
        m.password = "bad";
        m.login(a, rl, false);
        idle();
        m.requestType = 2;
        m.userDc = userDc;
        m.login(a, rl, false);
        idle();
        m.userDc = "";
        // No idle follows, yet this call's 2010 for an empty userDc is still recorded before the
        // 2002 of the next login with an empty password.
        m.login(a, rl, false);
        m.requestType = 1;
        m.password = "";
        m.login(a, rl, false);
        idle();
        assertEquals("[0, 0, 0, 0, 2003, 0, 2010, 2002]", codes.toString());
        assertFalse(dialogShowingInListener);
    }

    @Test
    public void defaultListenerToastsMessage() {
        new AuthManager.DefaultResultListener(a).onResult(2003, null, "密码错误", null, null);
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        // With a null activity no toast is shown, so the count stays at one.
        new AuthManager.DefaultResultListener(null).onResult(2003, null, "x", null, null);
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
