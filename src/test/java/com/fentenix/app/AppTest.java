/*
 * Checks app-level helpers under Robolectric: registration and level rating of the signal-strength
 * receiver, text and file digests, date-format creation, and file and object checks. The signal
 * test needs an activity in AppContext before init registers anything. It then reaches the
 * listener through the TelephonyManager shadow and reads the private level by reflection.
 */
package com.fentenix.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.telephony.*;
import com.fentenix.app.codec.Codec;
import com.fentenix.util.FileHasher;
import java.io.*;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void signalReceiverListensAndRatesLevel() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // With no activity, init must register no receiver.
        AppContext.setActivity(null);
        SignalStrengthReceiver.init();
        assertTrue(shadowOf(app).getRegisteredReceivers().isEmpty());
        AppContext.setActivity(Robolectric.buildActivity(Activity.class).setup().get());
        SignalStrengthReceiver.init();
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        // The listener is fetched only after a connectivity broadcast has been delivered on the
        // main looper.
        SignalListener l = (SignalListener) shadowOf(app.getSystemService(TelephonyManager.class)).getListener();
        // Only the GSM part has a reading, -93 dBm with error rate 0 and Integer.MAX_VALUE as the
        // unavailable timing advance; the receiver rates it as level 3.
        SignalStrength s = new SignalStrength(new CellSignalStrengthCdma(), new CellSignalStrengthGsm(-93, 0, Integer.MAX_VALUE),
                new CellSignalStrengthWcdma(), new CellSignalStrengthTdscdma(), new CellSignalStrengthLte(), new CellSignalStrengthNr());
        Field level = SignalStrengthReceiver.class.getDeclaredField("signalLevel");
        level.setAccessible(true);
        l.onSignalStrengthsChanged(s);
        assertEquals(3, level.get(l.owner));
        // A null update resets the level to -1.
        l.onSignalStrengthsChanged(null);
        assertEquals(-1, level.get(l.owner));
    }

    @Test
    public void md5OfTextAndFile() throws Exception {
        File f = File.createTempFile("md5", "");
        Files.write(f.toPath(), "abc".getBytes("UTF-8"));
        assertEquals("900150983cd24fb0d6963f7d28e17f72", Codec.transform("abc"));
        // A file holding the same bytes must give the same digest as the string, and null input or
        // a missing file gives null.
        assertEquals(Codec.transform("abc"), FileHasher.digestFile(f));
        assertNull(Codec.transform(null));
        assertNull(FileHasher.digestFile(new File(f.getPath() + ".none")));
    }

    @Test
    public void datesEntriesAndChecks() throws IOException {
        java.text.SimpleDateFormat d = DateFormats.createFormat("yyyy-MM-dd");
        d.setTimeZone(TimeZone.getTimeZone("UTC"));
        assertEquals("1970-01-01", d.format(new Date(0)));
        // q is not a valid SimpleDateFormat pattern letter, so createFormat returns null rather
        // than throwing.
        assertNull(DateFormats.createFormat("qq"));
        File f = File.createTempFile("entry", "");
        f.setLastModified(123000L);
        // 123000 ms is whole seconds, so the last-modified time survives filesystems with second
        // precision.
        assertEquals(123000L, CacheEntry.fromFile(f).getTimestamp());
        assertTrue(FileChecks.isValid(f));
        // A directory is not a valid file, and null is not a valid object.
        assertFalse(FileChecks.isValid(f.getParentFile()) || ObjectChecks.isValid(null));
    }
}
