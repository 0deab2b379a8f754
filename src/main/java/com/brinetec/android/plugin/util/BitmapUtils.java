/*
 * Image helpers: the byte size of a file, a file decoded and scaled to an exact size, and a bitmap
 * turned into Base64 JPEG text.
 */
package com.brinetec.android.plugin.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.edog.ELibrary;

import java.io.ByteArrayOutputStream;
import java.io.File;

/**
 * Bitmap/image encoding and decoding utilities.
 */
public final class BitmapUtils {

    static {
        ELibrary.getLibrary().i1("Nzgz");
    }

    public static int readImageSize(String path) {
        // The file's size in bytes; 0 when it is missing.
        File file = new File(path);
        return file.exists() ? (int) file.length() : 0;
    }

    public static Bitmap loadScaledBitmap(String src, int targetWidth, int targetHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // First pass reads only the dimensions and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(src, options);
        // A missing or undecodable file leaves the sizes unset, so null is returned.
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int sample = 1;
        // Doubles the sample size while the halved image still covers both targets. Example:
        // 4000x3000 for 500x400 stops at 4, as 8 would give height 375, so 1000x750 is decoded and
        // then scaled.
        while (options.outWidth / (sample * 2) >= targetWidth && options.outHeight / (sample * 2) >= targetHeight) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(src, options);
        if (bitmap == null) {
            return null;
        }
        // Scales to exactly the target size with filtering, so a differing aspect ratio is not
        // kept.
        return Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true);
    }

    public static String encodeBitmap(Bitmap bmp) {
        if (bmp == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
        // JPEG at quality 100 drops any alpha; NO_WRAP gives one line without line breaks.
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
