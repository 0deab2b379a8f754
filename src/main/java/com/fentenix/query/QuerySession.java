/*
 * Global, unsynchronized holder of the current order id, readable from any class.
 */
package com.fentenix.query;

/**
 * The order the app is paying; set before a PayQueryController is made.
 */
public class QuerySession {
    public static String orderId;
}
