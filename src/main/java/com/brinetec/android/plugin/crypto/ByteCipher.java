package com.brinetec.android.plugin.crypto;

import com.edog.ELibrary;

public final class ByteCipher {
    static {
        ELibrary.getLibrary().i1("NzY4");
    }

    /**
     * Encrypt and decrypt share the data-then-key argument order; swapping them changes the
     * result.
     */
    public static byte[] encrypt(byte[] data, byte[] key) {
        return null;
    }

    public static byte[] decrypt(byte[] data, byte[] key) {
        return null;
    }
}
