/*
 * Covers crash logging: the handler installed by ActivityHelper writes a line under the activity's
 * crash directory and passes the exception on to the previous default handler. It also checks a
 * handler with no logger, the log and archive file filters, and the cleanup the logger runs when
 * built. The first test swaps the process-wide handler and restores it in finally so later tests
 * are unaffected.
 */
package com.fentenix.log.crash;

import static org.junit.Assert.*;

import android.app.Activity;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class CrashTest {
    @Test
    public void uncaughtExceptionIsLoggedAndHandedOn() throws Exception {
        Field f = ActivityHelper.class.getDeclaredField("sInstance");
        f.setAccessible(true);
        // Clears the cached singleton so getInstance builds a fresh helper for this test's
        // activity.
        f.set(null, null);
        Thread.UncaughtExceptionHandler old = Thread.getDefaultUncaughtExceptionHandler();
        final Throwable[] seen = new Throwable[1];
        // Installed before init so the crash handler picks it up as the one to hand exceptions on
        // to.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            public void uncaughtException(Thread t, Throwable e) {
                seen[0] = e;
            }
        });
        try {
            Activity a = Robolectric.buildActivity(Activity.class).setup().get();
            ActivityHelper h = ActivityHelper.getInstance();
            h.attach(a);
            h.init();
            RuntimeException boom = new RuntimeException("boom");
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), boom);
            assertSame(boom, seen[0]);
            File log = new File(a.getFilesDir(), "crash").listFiles()[0];
            String text = new String(Files.readAllBytes(log.toPath()));
            // The line holds the thread name in brackets, then crash: and the exception's
            // toString.
            assertTrue(text, text.contains(" [" + Thread.currentThread().getName() + "] crash: java.lang.RuntimeException: boom"));
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(old);
        }
    }

    @Test
    public void nullLoggerFiltersAndArchivePurge() throws Exception {
        // With a null logger, dispatchCrash must never reach onCrash.
        new CrashHandler(null) {
            protected void onCrash(Thread t, long time, String tag, String m) {
                fail();
            }
        }.dispatchCrash(Thread.currentThread(), 0L, "T", "m");

        File dir = Files.createTempDirectory("c").toFile();
        File fresh = new File(dir, "a.log"), old = new File(dir, "b.log"), txt = new File(dir, "a.txt");
        fresh.createNewFile();
        old.createNewFile();
        txt.createNewFile();
        // Backdated one day, past the 3600000 ms age given to cfg, so only this file counts as
        // archivable.
        old.setLastModified(System.currentTimeMillis() - 86400000L);
        LogFileFilter logs = new LogFileFilter();
        assertTrue(logs.accept(fresh) && !logs.accept(txt) && !logs.accept(dir));
        CrashConfig cfg = new CrashConfig(dir, 16, "C", 10, 3600000L);
        ArchiveFileFilter archive = new ArchiveFileFilter(cfg);
        assertTrue(archive.accept(old) && !archive.accept(fresh));
        // Building the logger purges archivable files at once: the day-old log goes, the new one
        // stays.
        new CrashLogger(cfg);
        assertFalse(old.exists());
        assertTrue(fresh.exists());
    }
}
