package com.bmob.transfer.crypto;

import com.edog.ELibrary;

import java.security.Key;

/**
 * Stateless Cipher implementation: it has no fields, so the key bytes are passed to every encrypt
 * and decrypt call.
 */
public final class CipherImpl implements Cipher {
    @Override
    public final byte[] encrypt(byte[] data, byte[] key) {
		return null;
	}

    @Override
    public final byte[] decrypt(byte[] data, byte[] key){
		return null;
	}

    static {
        ELibrary.getLibrary().i1("MTI5NA==");
    }
	private static Key buildKey(byte[] keyByte) {
        return null;
    }
}
