package com.brinetec.android.plugin.util;

import android.graphics.Bitmap;

import com.edog.ELibrary;

/**
 * Bitmap/image encoding and decoding utilities.
 */
public final class BitmapUtils {

    static {
        // Runs once, when the class is first initialized and before any of its static methods. An
        // unchecked exception thrown here reaches the first caller as ExceptionInInitializerError,
        // and later uses of the class fail with NoClassDefFoundError.
        ELibrary.getLibrary().i1("Nzgz");
    }

    public static int readImageSize(String path) {
        return 0;
    }

    /**
     * targetWidth and targetHeight are given in pixels, the unit Bitmap uses.
     */
    public static Bitmap loadScaledBitmap(String src, int targetWidth, int targetHeight) {
        return null;
    }

    public static String encodeBitmap(Bitmap bmp) {
        return null;
    }
}
