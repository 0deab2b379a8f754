/*
 * Plain three-value enum with no fields or methods.
 */
package com.fentenix.core.base.net;

/**
 * How PayNetwork reaches the server: not tried yet, directly, or through the proxy.
 */
public enum ProxyMode {
    NeverTry, Direct, ViaProxy
}
