package com.fentenix.account.channel.ipay.model;

import com.edog.ELibrary;

public final class AccountInfo {
    private String account;
    /**
     * A new instance starts logged out and unbound, with an empty token and phone. The account
     * starts null.
     */
    private boolean loggedIn = false;
    private String token = "";
    private boolean bound = false;
    private String phone = "";

    public final void clear() {
    }

    public final void setToken(String token) {

    }

    public final String getAccount() {
        return null;
    }

    public final void setAccount(String account) {

    }

    public final String getToken() {
        return null;
    }

    public final boolean isBound() {
        return false;
    }

    public final void clearPhone() {
    }

    public final String getPhone() {
        return null;
    }


    static {
        ELibrary.getLibrary().i1("NDI0");
    }

}
