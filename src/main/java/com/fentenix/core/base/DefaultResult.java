package com.fentenix.core.base;

import com.edog.ELibrary;

/**
 * Result whose code is always 0 and whose message is always null.
 */
final class DefaultResult extends Results.Result {
    static {
        ELibrary.getLibrary().i1("MTQ5NQ==");
    }

    @Override
    public final int getCode() {
        return 0;
    }

    @Override
    public final String getMessage() {
        return null;
    }
}
