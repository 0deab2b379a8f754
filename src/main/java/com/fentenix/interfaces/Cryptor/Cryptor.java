/*
 * One-method contract that maps plain text to its encrypted text.
 */
package com.fentenix.interfaces.Cryptor;

/**
 * Encrypts a request body.
 */
public interface Cryptor {
    String encrypt(String plain);
}
