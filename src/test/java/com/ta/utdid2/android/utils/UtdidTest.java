/*
 * Exercises the utdid helpers under Robolectric: AES text with hex encoding, int-to-byte packing,
 * string helpers, phone ids with a generated fallback, and system facts.
 */
package com.ta.utdid2.android.utils;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.util.Base64;
import java.io.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class UtdidTest {
    @Test
    public void aesRoundTripAndHex() {
        String c = AESUtils.encrypt("hello", "key");
        // Pins the exact ciphertext: 32 hex digits, so 16 bytes.
        assertEquals("EFCF9E48AC6E592F59A0286820E3D93D", c);
        assertEquals("hello", AESUtils.decrypt(c, "key"));
        // Text that cannot be decrypted gives null rather than an exception.
        assertNull(AESUtils.decrypt("zz", "key"));
        // Each character becomes two uppercase hex digits of its code, so 'A' (0x41) and 'B'
        // (0x42) give "4142".
        assertEquals("4142", AESUtils.toHex("AB"));
        assertEquals("AB", AESUtils.fromHex("4142"));
        assertArrayEquals(new byte[] {0x0A, (byte) 0xFF}, AESUtils.toByte("0aFF"));
    }

    @Test
    public void intsAndStrings() {
        // Big-endian: the high byte 0x01 comes first.
        assertArrayEquals(new byte[] {1, 2, 3, 4}, IntUtils.getBytes(0x01020304));
        // The int fills the first four bytes and the rest stay 0. An array shorter than four gives
        // null.
        assertArrayEquals(new byte[] {-1, -1, -1, -1, 0, 0}, IntUtils.getBytes(new byte[6], -1));
        assertNull(IntUtils.getBytes(new byte[2], 1));
        // Matches String.hashCode: 97*31*31 + 98*31 + 99 = 96354.
        assertEquals(96354, StringUtils.hashCode("abc"));
        assertEquals("12", StringUtils.convertObjectToString(12));
        assertEquals(0, StringUtils.hashCode(null));
        assertEquals("", StringUtils.convertObjectToString(null));
        assertTrue(StringUtils.isEmpty("") && !StringUtils.isEmpty("a"));
    }

    @Test
    public void phoneIdsOrGeneratedId() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowTelephonyManager tm = shadowOf(app.getSystemService(TelephonyManager.class));
        tm.setDeviceId("358240051111110");
        tm.setSubscriberId("460001234567890");
        assertEquals("358240051111110", PhoneInfoUtils.getImei(app));
        assertEquals("460001234567890", PhoneInfoUtils.getImsi(app));
        // Without READ_PHONE_STATE, getImei is expected to fall back to a generated id: Base64 of
        // 16 bytes that differs from getUniqueID().
        tm.setReadPhoneStatePermission(false);
        String id = PhoneInfoUtils.getImei(app);
        assertEquals(16, Base64.decode(id, Base64.NO_WRAP).length);
        assertNotEquals(id, PhoneInfoUtils.getUniqueID());
    }

    @Test
    public void systemFacts() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // External storage is not mounted by default, so no root folder is given until the state
        // is set to mounted.
        assertNull(SystemUtils.getRootFolder("utdid"));
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        assertTrue(SystemUtils.getRootFolder("utdid").isDirectory());
        assertEquals(35, SystemUtils.getSystemVersion());
        assertEquals(app.getPackageManager().getApplicationLabel(app.getApplicationInfo()).toString(), SystemUtils.getAppLabel(app));
        String cpu = SystemUtils.getCpuInfo();
        // Reads the host's /proc/cpuinfo, so the expected value is the tail of its first line on
        // the machine running the test.
        assertTrue(cpu, new BufferedReader(new FileReader("/proc/cpuinfo")).readLine().endsWith(cpu));
    }
}
