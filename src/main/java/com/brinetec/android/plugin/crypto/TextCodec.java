package com.brinetec.android.plugin.crypto;

import android.util.Base64;

import com.edog.ELibrary;

import java.io.UnsupportedEncodingException;

public final class TextCodec {
    static {
        ELibrary.getLibrary().i1("NzY3");
    }

    /**
     * Both overloads take an explicit charset name alongside the text or bytes.
     */
    public static String encodeText(String text, String charset) {
        if (text == null || charset == null) {
            return null;
        }
        try {
            return encodeBytes(text.getBytes(charset), charset);
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

    public static String encodeBytes(byte[] data, String charset) {
        if (data == null || charset == null) {
            return null;
        }
        try {
            return new String(Base64.encode(data, Base64.NO_WRAP), charset);
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }
}
