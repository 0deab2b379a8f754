/*
 * Two independent static checks: hasProxy reads the JVM proxy properties into ProxyHolder, and
 * isConnected asks ConnectivityManager about the active network.
 */
package com.fentenix.app.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.fentenix.app.AppContext;
import com.fentenix.core.base.net.ProxyHolder;

import java.net.InetSocketAddress;
import java.net.Proxy;

/**
 * Network checks of the pay code.
 */
public class NetworkStatus {
    /** Fills ProxyHolder.proxy from http.proxyHost/http.proxyPort when both are set. */
    public static boolean hasProxy() {
        String host = System.getProperty("http.proxyHost");
        String port = System.getProperty("http.proxyPort");
        if (host == null || host.length() == 0 || port == null || port.length() == 0) return false;
        // A non-numeric port throws NumberFormatException, and a port outside 0 to 65535 makes
        // createUnresolved throw; both are IllegalArgumentException. So "8080" succeeds, while
        // "abc" returns false and leaves ProxyHolder.proxy as it was.
        try {
            ProxyHolder.proxy = new Proxy(Proxy.Type.HTTP,
                    InetSocketAddress.createUnresolved(host, Integer.parseInt(port)));
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /** True without a context, since nothing can be checked then. */
    public static boolean isConnected() {
        Context c = AppContext.getContext();
        if (c == null) return true;
        ConnectivityManager cm = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // With no active network the info is null, which gives false.
        return info != null && info.isConnected();
    }
}
