/*
 * Mutable request whose public fields become a four-key JSON body when execute is called; the
 * fields may change up to that moment.
 */
package com.fentenix.interfaces.network.protocol.request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Login request; Password holds the credential of the login type. cancelable is not sent.
 */
public class LoginReq {
    public int LoginType;
    public String Account;
    public String Password;
    public int IsBind = 0;
    boolean cancelable;

    public LoginReq(int LoginType, String Account, String Password, boolean cancelable) {
        this.LoginType = LoginType;
        this.Account = Account;
        this.Password = Password;
        this.cancelable = cancelable;
    }

    /**
     * A null Account or Password leaves that key out, because JSONObject.put with a null value
     * removes the entry; IsBind is always sent and is 0 unless changed.
     */
    public String execute() {
        try {
            return new JSONObject().put("LoginType", LoginType).put("Account", Account)
                    .put("Password", Password).put("IsBind", IsBind).toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}
