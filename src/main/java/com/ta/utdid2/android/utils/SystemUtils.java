/*
 * Looks up device and app facts: an external storage folder, the API level, the app label and the
 * first line of /proc/cpuinfo. Each lookup that can fail returns null instead of throwing.
 */
package com.ta.utdid2.android.utils;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import com.edog.ELibrary;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public class SystemUtils {
    public static File getRootFolder(String folderName) {
        // Returns null unless external storage is mounted with read-write access.
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return null;
        }
        File folder = new File(Environment.getExternalStorageDirectory(), folderName);
        // The File is returned whether mkdirs created it, found it already there or failed.
        folder.mkdirs();
        return folder;
    }

    public static int getSystemVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static String getAppLabel(Context context) {
        try {
            // Any exception, for example from a null context, gives null.
            return context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString();
        } catch (Exception e) {
            return null;
        }
    }

    public static String getCpuInfo() {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/cpuinfo"));
            // Only the first line is read: "Processor\t: AArch64 Processor rev 4" gives "AArch64
            // Processor rev 4".
            String line = reader.readLine();
            if (line == null) {
                return null;
            }
            int colon = line.indexOf(':');
            // A line without a colon is returned whole and untrimmed.
            return colon < 0 ? line : line.substring(colon + 1).trim();
        } catch (IOException e) {
            return null;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    // nothing left to read
                }
            }
        }
    }

    static {
        ELibrary.getLibrary().i1("ODQx");
    }
}
