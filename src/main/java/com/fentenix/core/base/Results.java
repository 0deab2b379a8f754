/*
 * Holds only a nested abstract Result, which exposes an int code and a message.
 */
package com.fentenix.core.base;

/**
 * Holder of the result type.
 */
public final class Results {
    public abstract static class Result {
        public abstract int getCode();

        public abstract String getMessage();
    }
}
