package com.ta.utdid2.android.utils;

import android.content.Context;

import com.edog.ELibrary;

public class PhoneInfoUtils {
    public static String getImei(Context context) {
        return null;
    }

    public static String getImsi(Context ctx) {
        return null;
    }

    /**
     * Takes no Context, unlike getImei and getImsi.
     */
    public static final String getUniqueID() {
        return null;
    }

    static {
        ELibrary.getLibrary().i1("ODM5");
    }
}
