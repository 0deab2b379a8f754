/*
 * Holds constant names only: one preferences file and two entries in it, for the key and its
 * number.
 */
package com.fentenix.interfaces.Cryptor;

/**
 * SharedPreferences file and entry names of a public key that the server sends.
 */
public class RSAConfig {
    public static final String PUBLIC_KEY_abs = "PublicKey";
    public static final String PUBLIC_KEY_NUM = "PublicKeyNum";
    public static final String PUBLIC_KEY_FILE = "fentenix_rsa";
}
