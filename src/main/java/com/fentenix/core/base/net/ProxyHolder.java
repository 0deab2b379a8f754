/*
 * One public static field without synchronization; it stays null until hasProxy succeeds.
 */
package com.fentenix.core.base.net;

import java.net.Proxy;

/**
 * The system's HTTP proxy, filled by NetworkStatus.hasProxy().
 */
public class ProxyHolder {
    public static Proxy proxy;
}
