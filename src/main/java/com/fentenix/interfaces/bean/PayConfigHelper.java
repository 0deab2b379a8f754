/*
 * A singleton created lazily under a class lock. The poll interval starts at 3 seconds, and this
 * class offers no way to change it.
 */
package com.fentenix.interfaces.bean;

/**
 * Payment settings; the status-poll interval is in seconds.
 */
public class PayConfigHelper {
    private static PayConfigHelper instance;
    private int queryCfgInterv = 3;

    public static synchronized PayConfigHelper getInstance() {
        if (instance == null) instance = new PayConfigHelper();
        return instance;
    }

    public int getQueryCfgInterv() {
        return queryCfgInterv;
    }
}
