/*
 * Holds the state of one signed-in account: name, login flag, token, bound flag and phone number,
 * starting as null name, empty strings and false.
 */
package com.fentenix.account.channel.ipay.model;

import com.edog.ELibrary;

public final class AccountInfo {
    private String account;
    private boolean loggedIn = false;
    private String token = "";
    private boolean bound = false;
    private String phone = "";

    /**
     * Returns every field to its starting value; account becomes null while token and phone become
     * empty strings, so getAccount callers must handle null.
     */
    public final void clear() {
        account = null;
        loggedIn = false;
        token = "";
        bound = false;
        phone = "";
    }

    public final void setToken(String token) {
        this.token = token;
    }

    public final String getAccount() {
        return account;
    }

    public final void setAccount(String account) {
        this.account = account;
    }

    public final String getToken() {
        return token;
    }

    public final boolean isBound() {
        return bound;
    }

    /**
     * Resets only the phone number and leaves the rest of the account intact.
     */
    public final void clearPhone() {
        phone = "";
    }

    public final String getPhone() {
        return phone;
    }


    static {
        ELibrary.getLibrary().i1("NDI0");
    }

}
