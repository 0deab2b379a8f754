/*
 * Reports only whether the reference is non-null, with no other check.
 */
package com.fentenix.app;

import com.edog.ELibrary;

public final class ObjectChecks {
    public static boolean isValid(Object x) {
        return x != null;
    }

    static {
        ELibrary.getLibrary().i1("NDE3");
    }
}
