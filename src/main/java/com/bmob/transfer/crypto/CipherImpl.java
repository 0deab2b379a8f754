/*
 * Encrypts and decrypts byte arrays with AES in ECB mode with PKCS5 padding, using the raw key
 * bytes as the AES key. Both directions share one helper that builds a fresh Cipher on each call,
 * so no cipher state carries over between calls.
 */
package com.bmob.transfer.crypto;

import com.edog.ELibrary;

import java.security.Key;

public final class CipherImpl implements Cipher {
    @Override
    public final byte[] encrypt(byte[] data, byte[] key) {
		return run(javax.crypto.Cipher.ENCRYPT_MODE, data, key);
	}

    @Override
    public final byte[] decrypt(byte[] data, byte[] key){
		return run(javax.crypto.Cipher.DECRYPT_MODE, data, key);
	}

    /** AES/ECB/PKCS5Padding in the given mode; null on any failure (bad key, bad padding, null). */
    private static byte[] run(int mode, byte[] data, byte[] key) {
        try {
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(mode, buildKey(key));
            return cipher.doFinal(data);
        } catch (Exception e) {
            return null;
        }
    }

    static {
        ELibrary.getLibrary().i1("MTI5NA==");
    }
	private static Key buildKey(byte[] keyByte) {
        // AES accepts only 16, 24 or 32 key bytes; other lengths make init fail. A null or empty
        // array makes this constructor throw. Both cases happen inside run's try, so the caller
        // gets null.
        return new javax.crypto.spec.SecretKeySpec(keyByte, "AES");
    }
}
