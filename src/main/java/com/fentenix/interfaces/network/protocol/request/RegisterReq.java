/*
 * Mutable register request; execute reads the fields at call time and turns them into a four-key
 * JSON body.
 */
package com.fentenix.interfaces.network.protocol.request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Register request.
 */
public class RegisterReq {
    public String Account;
    public String Password;
    public String SmsCode;
    public int IsBind = 0;

    public RegisterReq(String Account, String Password, String SmsCode) {
        this.Account = Account;
        this.Password = Password;
        this.SmsCode = SmsCode;
    }

    /**
     * A null Account, Password or SmsCode leaves that key out of the JSON.
     */
    public String execute() {
        try {
            return new JSONObject().put("Account", Account).put("Password", Password)
                    .put("SmsCode", SmsCode).put("IsBind", IsBind).toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}
