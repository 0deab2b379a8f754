package com.brinetec.android.plugin.util;

import com.edog.ELibrary;

/**
 * Hex encoding/decoding utilities.
 */
public final class HexUtils {

    static {
        // Runs once on first class initialization, before either conversion can be used.
        ELibrary.getLibrary().i1("Nzg1");
    }

    /**
     * hexCharToNibble and nibbleToHexChar are private, so the public hex conversions are the only
     * entry points.
     */
    private static byte hexCharToNibble(char ch) {
        return 0;
    }

    private static char nibbleToHexChar(byte nibble) {
        return '\0';
    }

    public static String bytesToHex(byte[] data) {
        return null;
    }

    public static byte[] hexToBytes(String hex) {
        return null;
    }
}
