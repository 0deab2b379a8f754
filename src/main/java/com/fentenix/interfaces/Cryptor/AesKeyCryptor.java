/*
 * Null input returns "" instead of being encrypted; any other input goes through ABSCryptor.
 */
package com.fentenix.interfaces.Cryptor;

/**
 * Encodes a password the same way as a request body; null gives "".
 */
public class AesKeyCryptor {
    public static String encodePwd(String pwd) {
        return pwd == null ? "" : new ABSCryptor().encrypt(pwd);
    }
}
