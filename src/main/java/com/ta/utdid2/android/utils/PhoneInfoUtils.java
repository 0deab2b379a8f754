/*
 * Reads the device IMEI and subscriber IMSI through TelephonyManager. When a value is unavailable
 * or empty, it falls back to a random identifier from getUniqueID. That method packs the low 32
 * bits of the wall clock and of the nano timer, plus two random ints, into 16 bytes and
 * Base64-encodes them. Each fallback call therefore returns a new value.
 */
package com.ta.utdid2.android.utils;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.Base64;

import com.edog.ELibrary;

import java.util.Random;

public class PhoneInfoUtils {
    public static String getImei(Context context) {
        String imei = null;
        try {
            imei = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
        } catch (Exception e) {
            // unreadable (no permission, no context): a generated id stands in
        }
        // A null or empty id also falls back, so the result is never null.
        return StringUtils.isEmpty(imei) ? getUniqueID() : imei;
    }

    public static String getImsi(Context ctx) {
        String imsi = null;
        try {
            imsi = ((TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE)).getSubscriberId();
        } catch (Exception e) {
            // unreadable (no permission, no context): a generated id stands in
        }
        return StringUtils.isEmpty(imsi) ? getUniqueID() : imsi;
    }

    public static final String getUniqueID() {
        Random random = new Random();
        byte[] id = new byte[16];
        // Each int fills four big-endian bytes; the (int) cast keeps only the low 32 bits of the
        // long.
        System.arraycopy(IntUtils.getBytes((int) System.currentTimeMillis()), 0, id, 0, 4);
        System.arraycopy(IntUtils.getBytes((int) System.nanoTime()), 0, id, 4, 4);
        System.arraycopy(IntUtils.getBytes(random.nextInt()), 0, id, 8, 4);
        System.arraycopy(IntUtils.getBytes(random.nextInt()), 0, id, 12, 4);
        // 16 bytes encode to 24 Base64 characters ending in "==", with no line break.
        return Base64.encodeToString(id, Base64.NO_WRAP);
    }

    static {
        ELibrary.getLibrary().i1("ODM5");
    }
}
