/*
 * Wraps one account string and builds {"Account": ...} from it when execute runs; a null account
 * gives {}.
 */
package com.fentenix.interfaces.network.protocol.request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asks the account server to send an SMS code to the account.
 */
public class SendSmsCodeReq {
    public String Account;

    public SendSmsCodeReq(String Account) {
        this.Account = Account;
    }

    public String execute() {
        try {
            return new JSONObject().put("Account", Account).toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}
