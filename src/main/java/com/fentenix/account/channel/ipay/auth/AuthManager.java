/*
 * Keeps a single process-wide object that runs account registration, login and SMS code sending
 * and checking through HttpReqTask. Callers first set the public fields (account, password,
 * userDc, smsCode, bind, requestType), then call a method. The method builds a request from those
 * fields, shows a loading dialog stored in loadingDialog, and hands the request to HttpReqTask. It
 * passes a callback that holds this manager, and the callback closes that dialog and reports back
 * through ResultListener or StatusListener. Because the fields and the dialog reference are
 * shared, each new call replaces the dialog reference left by an earlier one.
 */
package com.fentenix.account.channel.ipay.auth;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.edog.ELibrary;
import com.fentenix.interfaces.Cryptor.AesKeyCryptor;
import com.fentenix.interfaces.network.HttpReqTask;
import com.fentenix.interfaces.network.framwork.Response;
import com.fentenix.interfaces.network.protocol.request.LoginReq;
import com.fentenix.interfaces.network.protocol.request.RegisterReq;
import com.fentenix.interfaces.network.protocol.request.SendSmsCodeReq;
import com.fentenix.interfaces.network.protocol.request.VerifyPhoneSmsCodeReq;
import com.fentenix.ui.widget.IPayLoadingDialog;
import com.fentenix.utils.LogUtils;

public class AuthManager {
    private static final String TAG = AuthManager.class.getSimpleName();
    private static AuthManager instance;
    /**
     * Package-private so the callback classes in this package can dismiss it from dismissPD.
     */
    IPayLoadingDialog loadingDialog;


    private AuthManager() {
    }

    /**
     * Lazily creates the one instance; synchronized so two threads making the first call cannot
     * each build their own.
     */
    public static synchronized AuthManager getInstance() {
        if (instance == null) instance = new AuthManager();
        return instance;
    }

    // Short toast shown in the center of the screen.
    static void showToast(Context context, String message) {
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Reports 2002 through the listener, with no network call, when account or password is empty;
     * a null listener ends the call after logging. The password is sent through
     * AesKeyCryptor.encodePwd and the SMS code as it stands.
     */
    public final void register(Activity activity, ResultListener resultListener) {
        // Set before any check, so even a rejected call switches a later login to the mode used
        // for type 3.
        requestType = 3;
        LogUtils.debug("----Register start----");
        if (resultListener == null) {
            LogUtils.debug("_userReg's param listener is null.");
            return;
        }
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
            resultListener.onResult(2002, null, null, null, null);
            return;
        }
        RegisterReq req = new RegisterReq(account, AesKeyCryptor.encodePwd(password), smsCode);
        if (bind) req.IsBind = 1;
        loadingDialog = new IPayLoadingDialog(activity);
        loadingDialog.setMessage("正在注册新账号...");
        loadingDialog.show();
        HttpReqTask.getInstance().userRegister(
                req, new RegisterCallback(this, activity, resultListener));
    }

    /**
     * Picks credentials by requestType: 2 sends account plus userDc and reports 2010 if either is
     * empty; 1 sends account plus the encoded password and reports 2002 if either is empty. Any
     * other value, such as the default 0 or the 3 left by register or sendSmsCode, sends the
     * password unencoded with no emptiness check. cancelable goes both into the request and to
     * userAuth.
     */
    public final void login(Activity activity, ResultListener resultListener, boolean cancelable) {
        LogUtils.info("----Login start----");
        LogUtils.info("requestType：" + requestType);
        LoginReq req;
        if (requestType == 2) {
            LogUtils.info("证书登陆userDc: " + userDc);
            if (TextUtils.isEmpty(account) || TextUtils.isEmpty(userDc)) {
                resultListener.onResult(2010, "", "", "", null);
                return;
            }
            req = new LoginReq(2, account, userDc, cancelable);
        } else if (requestType == 1) {
            if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
                resultListener.onResult(2002, "", "", "", null);
                return;
            }
            req = new LoginReq(1, account, AesKeyCryptor.encodePwd(password), cancelable);
        } else {
            // Here the raw password and whatever requestType holds are passed straight to
            // LoginReq.
            req = new LoginReq(requestType, account, password, cancelable);
        }
        if (bind)
            req.IsBind = 1;
        LogUtils.info("----Login request----:   " + req.execute());
        loadingDialog = new IPayLoadingDialog(activity);
        loadingDialog.setMessage("正在登录示例账号...");
        loadingDialog.show();
        HttpReqTask.getInstance().userAuth(
                req, new LoginCallback(this, activity, resultListener), cancelable);
    }

    /**
     * Only the account field goes into the request, and requestType is set to 3 as in register.
     */
    public final void sendSmsCode(Activity activity, StatusListener statusListener) {
        requestType = 3;
        SendSmsCodeReq req = new SendSmsCodeReq(account);
        loadingDialog = new IPayLoadingDialog(activity);
        loadingDialog.setMessage("正在获取验证码...");
        loadingDialog.show();
        HttpReqTask.getInstance().sendSmsCode(req, new SmsSendCallback(this, statusListener));
        if (loadingDialog != null) loadingDialog.dismiss();
    }

    /**
     * Sends account and smsCode and, unlike sendSmsCode, leaves requestType unchanged.
     */
    public final void verifySmsCode(Activity activity, StatusListener statusListener) {
        VerifyPhoneSmsCodeReq req = new VerifyPhoneSmsCodeReq(account, smsCode);
        loadingDialog = new IPayLoadingDialog(activity);
        loadingDialog.setMessage("正在验证短信验证码...");
        loadingDialog.show();
        HttpReqTask.getInstance().verifyPhoneSmsCode(req, new SmsVerifyCallback(this, statusListener));
    }

    /**
     * Logs every result and shows msgInfo as a toast when an activity was given and the message is
     * not empty; the result code is not checked, so success and failure messages are both shown.
     */
    public static class DefaultResultListener implements ResultListener {
        private Activity activity;

        public DefaultResultListener(Activity activity) {
            if (activity != null)
                this.activity = activity;
        }

        @Override
        public void onResult(
                int result, String token, String msgInfo, String retParam, Response response) {
            LogUtils.info(TAG + " onResult: " + result + ", " + msgInfo);
            if (activity != null && !TextUtils.isEmpty(msgInfo))
                AuthManager.showToast(activity, msgInfo);
        }

        static {
            ELibrary.getLibrary().i1("MTQ3Mw==");
        }
    }

    public interface StatusListener {
        public void onStatus(int statusCode, String statusInfo);
    }
    /**
     * The callbacks in this package pass 0 on success, or the server's RetCode on error (101 when
     * absent).
     */
    public interface ResultListener {
        public void onResult(
                int result, String token, String errMsg, String retParam, Response response);
    }

    /**
     * Default 0 selects the unencoded-password branch of login.
     */
    public int requestType = 0;
    public  String userDc = "";
    public  String account = "";
    public  String password = "";
    public  String smsCode = "";
    public  boolean bind = false;

}
