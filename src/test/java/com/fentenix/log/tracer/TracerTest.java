/*
 * Tests the tracing logger and its parts. Tracer is started with client and order data, logs an
 * event, flushes to a file under the activity's tracer directory, records pause and resume times,
 * and goes quiet once no activity is set. The second test covers the file tracer's startup pruning
 * and rotation and the character queue that buffers entries. The first test restores the saved
 * default uncaught-exception handler, since starting may replace it.
 */
package com.fentenix.log.tracer;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Message;
import com.fentenix.app.AppContext;
import com.fentenix.core.model.*;
import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TracerTest {
    static String read(File f) throws Exception {
        return new String(Files.readAllBytes(f.toPath()), "UTF-8");
    }

    @Test
    public void startLogFlushAndLifecycleTimes() throws Exception {
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        ActivityController<Activity> c = Robolectric.buildActivity(Activity.class).setup();
        Tracer.start(c.get(), new ClientConfig("k", "1.0", "ch", "p", "d", 1000), new OrderInfo("o1", "s", "9.99", "u", ""), null);
        Tracer.log("pay", "ok", Collections.singletonMap("x", 1));
        Tracer.flush();
        File dir = Tracer.getLogFile();
        assertEquals(new File(c.get().getFilesDir(), "tracer"), dir);
        String text = read(dir.listFiles()[0]);
        int start = text.indexOf(" stats start ");
        // The start record must come before the pay event, whose map is written as {x=1}.
        assertTrue(text, start >= 0 && start < text.indexOf(" pay ok {x=1}\n"));
        assertTrue(text, text.contains("\"k\"") && text.contains("\"o1\""));

        // Lifecycle callbacks store times in this preferences file, and resume must not precede
        // pause.
        SharedPreferences p = c.get().getSharedPreferences("statistics_run_time", 0);
        c.pause();
        long paused = p.getLong("pause_time", 0);
        c.resume();
        assertTrue(paused > 0 && p.getLong("resume_time", 0) >= paused);

        // With the activity cleared the tracer has no log directory, and logging does not throw.
        AppContext.setActivity(null);
        Tracer.log("a", "b", null);
        assertNull(Tracer.getLogFile());
        Thread.setDefaultUncaughtExceptionHandler(before);
    }

    @Test
    public void fileTracerRotatesAndLogQueueWrites() throws Exception {
        File dir = Files.createTempDirectory("t").toFile();
        long day = 86400000L;
        for (int i = 1; i <= 5; i++) {
            File f = new File(dir, i + ".log");
            f.createNewFile();
            // Ages 1.log to 5.log by 1 to 5 days less a minute, against the two-day value in the
            // config.
            f.setLastModified(System.currentTimeMillis() - i * day + 60000);
        }
        File keep = new File(dir, "keep.txt");
        keep.createNewFile();
        FileTracer t = new FileTracer(new TracerConfig(dir, 10, 2, 4096, "T", ".log", 2 * day));
        assertTrue(keep.exists() && new File(dir, "1.log").exists());
        // After construction only three entries remain, keep.txt without the .log suffix and the
        // newest log among them.
        assertEquals(3, dir.list().length);
        t.dispatch("a", "b", null);
        t.flush();
        String[] names = dir.list();
        Arrays.sort(names);
        // In sorted order the tracer's current file is second, and it must end with the dispatched
        // tag and message.
        File current = new File(dir, names[1]);
        assertTrue(read(current).endsWith(" a b\n"));
        Thread.sleep(5);
        // After the short sleep, message 2 rotates: the old 1.log goes, the current file stays,
        // and the count is again three.
        t.handleMessage(Message.obtain(null, 2));
        assertFalse(new File(dir, "1.log").exists());
        assertTrue(current.exists());
        assertEquals(3, dir.list().length);

        LogQueue q = new LogQueue();
        assertEquals(1, q.add("x"));
        // add returns the entry count, and a null is skipped, leaving it at 1.
        assertEquals(1, q.add(null));
        assertEquals(2, q.add("yz"));
        StringWriter w = new StringWriter();
        // writeTo copies everything whatever the scratch buffer size, even zero, and leaves the
        // queue intact, so two calls write xyz twice.
        q.writeTo(w, new char[1]);
        q.writeTo(w, new char[0]);
        assertEquals("xyzxyz", w.toString());
        q.clear();
        assertEquals(0, q.size());
    }
}
