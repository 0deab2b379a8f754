package com.fentenix.app.codec;

import com.edog.ELibrary;

public final class Codec {

    public static String transform(String data) {
        return null;
    }

    private static String bytesToString(byte[] data) {
        return null;
    }

              static {
            // Runs once on class initialization, before transform can run.
            ELibrary.getLibrary().i1("NDE2");
        }

}
