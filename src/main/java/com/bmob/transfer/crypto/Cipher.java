/*
 * Encrypts and decrypts byte arrays; the caller supplies the key on every call.
 */
package com.bmob.transfer.crypto;

/**
 * Symmetric encryption with the key passed on each call.
 */
public interface Cipher {

    byte[] encrypt(byte[] data, byte[] key);

    byte[] decrypt(byte[] data, byte[] key);
}
