/*
 * Checks that the byte cipher matches the JDK's AES/ECB/PKCS5Padding output, and that the text
 * codec Base64-encodes strings in a named charset.
 */
package com.brinetec.android.plugin.crypto;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CryptoTest {
    @Test
    public void encryptDecryptRoundTrip() throws Exception {
        byte[] key = "0123456789abcdef".getBytes("UTF-8");
        byte[] data = "hello".getBytes("UTF-8");
        javax.crypto.Cipher jdk = javax.crypto.Cipher.getInstance("AES/ECB/PKCS5Padding");
        jdk.init(javax.crypto.Cipher.ENCRYPT_MODE, new javax.crypto.spec.SecretKeySpec(key, "AES"));
        byte[] enc = ByteCipher.encrypt(data, key);
        assertArrayEquals(jdk.doFinal(data), enc);
        assertEquals("hello", new String(ByteCipher.decrypt(enc, key), "UTF-8"));
        // Five bytes are not a whole AES block, so decrypt returns null instead of throwing.
        assertNull(ByteCipher.decrypt(data, key));
    }

    @Test
    public void base64InTheGivenCharset() {
        assertEquals("5Lit", TextCodec.encodeText("中", "UTF-8"));
        // The same character gives different Base64 under GBK because its bytes differ from its
        // UTF-8 bytes.
        assertEquals("1tA=", TextCodec.encodeText("中", "GBK"));
        assertEquals("/w==", TextCodec.encodeBytes(new byte[] {(byte) 0xff}, "UTF-8"));
        // An unknown charset name gives null.
        assertNull(TextCodec.encodeText("hi", "nope"));
    }
}
