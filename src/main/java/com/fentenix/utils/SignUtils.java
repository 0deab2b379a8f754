/*
 * Signs content by passing it unchanged to Codec.transform and returning that string.
 */
package com.fentenix.utils;

import com.fentenix.app.codec.Codec;

/**
 * Signature of an envelope's content: lowercase MD5 hex of its UTF-8 bytes, as Codec gives it.
 */
public class SignUtils {
    public static String sign(String content) {
        return Codec.transform(content);
    }
}
