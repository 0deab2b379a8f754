/*
 * Converts between byte arrays and hex text, two characters per byte with the high half first.
 * Output is lowercase; input accepts either case and rejects odd lengths and non-hex characters
 * with IllegalArgumentException.
 */
package com.brinetec.android.plugin.util;

import com.edog.ELibrary;

/**
 * Hex encoding/decoding utilities.
 */
public final class HexUtils {

    static {
        ELibrary.getLibrary().i1("Nzg1");
    }

    private static byte hexCharToNibble(char ch) {
        if (ch >= '0' && ch <= '9') {
            return (byte) (ch - '0');
        }
        if (ch >= 'a' && ch <= 'f') {
            return (byte) (ch - 'a' + 10);
        }
        if (ch >= 'A' && ch <= 'F') {
            return (byte) (ch - 'A' + 10);
        }
        throw new IllegalArgumentException("bad hex char: " + ch);
    }

    private static char nibbleToHexChar(byte nibble) {
        // Masks to the low four bits, so sign-extended input still picks a character from 0 to f.
        return "0123456789abcdef".charAt(nibble & 0x0f);
    }

    public static String bytesToHex(byte[] data) {
        if (data == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(data.length * 2);
        for (int i = 0; i < data.length; i++) {
            // The shift sign-extends negative bytes and the mask drops those bits: 0xA5 gives 'a'
            // from the high half and '5' from the low.
            sb.append(nibbleToHexChar((byte) (data[i] >> 4)));
            sb.append(nibbleToHexChar(data[i]));
        }
        return sb.toString();
    }

    public static byte[] hexToBytes(String hex) {
        if (hex == null) {
            return null;
        }
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException("odd hex length: " + hex.length());
        }
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            // Example: "ff" gives (15 << 4) | 15 = 255, stored as byte -1; an empty string gives
            // an empty array.
            out[i] = (byte) ((hexCharToNibble(hex.charAt(2 * i)) << 4) | hexCharToNibble(hex.charAt(2 * i + 1)));
        }
        return out;
    }
}
