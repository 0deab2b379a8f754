/*
 * Encrypts the UTF-8 bytes of the text with the key from CryptoUtils and Base64-encodes the result
 * on one line; a null argument throws NullPointerException.
 */
package com.fentenix.interfaces.Cryptor;

import android.util.Base64;

import com.fentenix.utils.CryptoUtils;

import java.nio.charset.StandardCharsets;

/**
 * AES with the shared key, then Base64 without wrapping.
 */
public class ABSCryptor implements Cryptor {
    public ABSCryptor() {
    }

    @Override
    public String encrypt(String plain) {
        return Base64.encodeToString(CryptoUtils.encrypt(plain.getBytes(StandardCharsets.UTF_8),
                CryptoUtils.getKey().getBytes()), Base64.NO_WRAP);
    }
}
