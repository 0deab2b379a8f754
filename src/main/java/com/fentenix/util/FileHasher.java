package com.fentenix.util;

import com.edog.ELibrary;
import com.fentenix.app.codec.Codec;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;

/**
 * Static helpers only; digestFile is the one public entry point.
 */
public final class FileHasher {
    static {
        ELibrary.getLibrary().i1("NDcz");
    }

    private static String digest(String data) {
        return Codec.transform(data);
    }

    private static String readFileHex(File file) {
        InputStream in = null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                md.update(buf, 0, n);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : md.digest()) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    // nothing left to read
                }
            }
        }
    }

    public static String digestFile(File file) {
        return file == null || !file.isFile() ? null : readFileHex(file);
    }
}
