/*
 * Holds a key, an IV and a mode byte, all set once at construction; only the key and the IV can be
 * read back.
 */
package com.bmob.transfer.crypto;

import com.edog.ELibrary;

public final class KeyMaterial {
	private short length;
	private byte[] keyBytes;
	private byte[] ivBytes;
    private byte mode;

    public final byte[] getIv() {
		return ivBytes;
	}

    public final byte[] getKey(){
		return keyBytes;
	}

    static {
        ELibrary.getLibrary().i1("MjU1");
    }
	public KeyMaterial(byte[] keyBytes, byte[] ivBytes, byte mode) {
        this.keyBytes = keyBytes;
        this.ivBytes = ivBytes;
        this.mode = mode;
    }
}
