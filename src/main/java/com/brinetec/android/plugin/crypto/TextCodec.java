package com.brinetec.android.plugin.crypto;

import com.edog.ELibrary;

public final class TextCodec {
    static {
        ELibrary.getLibrary().i1("NzY3");
    }

    /**
     * Both overloads take an explicit charset name alongside the text or bytes.
     */
    public static String encodeText(String text, String charset) {
        return null;
    }

    public static String encodeBytes(byte[] data, String charset) {
        return null;
    }
}
