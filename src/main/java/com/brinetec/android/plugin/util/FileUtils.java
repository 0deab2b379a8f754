/*
 * Static byte-level file helpers for whole-file writes and reads, existence checks and deletion,
 * all keyed by path strings. I/O errors are not thrown: writeBytes prints the stack trace and
 * readBytes returns null.
 */
package com.brinetec.android.plugin.util;

import com.edog.ELibrary;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * File I/O utilities.
 */
public final class FileUtils {

    static {
        ELibrary.getLibrary().i1("Nzg0");
    }

    public static void writeBytes(String path, byte[] data) {
        // Null data writes nothing and creates no file.
        if (data == null) {
            return;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null) {
            // The result of mkdirs is not checked, so a failure shows up as an IOException when
            // the file is opened.
            parent.mkdirs();
        }
        FileOutputStream out = null;
        try {
            // Replaces any existing content; the stream is closed in finally and a close error is
            // ignored.
            out = new FileOutputStream(file);
            out.write(data);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                }
            }
        }
    }

    public static boolean exists(String path) {
        // A null path gives false instead of an exception.
        return path != null && new File(path).exists();
    }

    public static byte[] readBytes(String path) {
        if (!exists(path)) {
            return null;
        }
        File file = new File(path);
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            // Sized from the file length before reading; if the file shrinks meanwhile the loop
            // stops at end of stream and the unread tail stays zero.
            byte[] data = new byte[(int) file.length()];
            int n = 0;
            while (n < data.length) {
                int r = in.read(data, n, data.length - n);
                if (r < 0) {
                    break;
                }
                n += r;
            }
            return data;
        } catch (IOException e) {
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                }
            }
        }
    }

    public static boolean delete(String path) {
        // False for a null path, a missing file or a failed delete.
        return path != null && new File(path).delete();
    }
}
