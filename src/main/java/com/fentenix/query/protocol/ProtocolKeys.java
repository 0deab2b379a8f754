/*
 * Names of the reply entries that carry a status and a value.
 */
package com.fentenix.query.protocol;

/**
 * Optional top-level int entries of a reply.
 */
public class ProtocolKeys {
    public static final String KEY_STATUS = "Status";
    public static final String KEY_VALUE = "Value";
}
