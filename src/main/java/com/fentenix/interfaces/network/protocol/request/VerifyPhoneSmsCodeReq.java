/*
 * Builds a two-key JSON body from the account and the SMS code at execute time; any null field is
 * simply left out.
 */
package com.fentenix.interfaces.network.protocol.request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Checks an SMS code of the account.
 */
public class VerifyPhoneSmsCodeReq {
    public String Account;
    public String SmsCode;

    public VerifyPhoneSmsCodeReq(String Account, String SmsCode) {
        this.Account = Account;
        this.SmsCode = SmsCode;
    }

    /**
     * Example: with Account set and SmsCode null, the body holds only the Account key.
     */
    public String execute() {
        try {
            return new JSONObject().put("Account", Account).put("SmsCode", SmsCode).toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}
