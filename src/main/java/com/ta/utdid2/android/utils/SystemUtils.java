package com.ta.utdid2.android.utils;

import android.content.Context;

import com.edog.ELibrary;

import java.io.File;

/**
 * Static helpers for device and app details. The class holds no fields, so no state is kept.
 */
public class SystemUtils {
    public static File getRootFolder(String folderName) {
        return null;
    }

    public static int getSystemVersion() {
        return 0;
    }

    public static String getAppLabel(Context context) {
        return null;
    }

    public static String getCpuInfo() {
        return null;
    }

    static {
        ELibrary.getLibrary().i1("ODQx");
    }
}
