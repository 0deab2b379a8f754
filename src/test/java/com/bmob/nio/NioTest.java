/*
 * Tests the NIO wrappers: the selector wrapper's wake-up, timeout and close, and a channel wrapper
 * that switches its channel to non-blocking mode.
 */
package com.bmob.nio;

import static org.junit.Assert.*;

import java.nio.ByteBuffer;
import java.nio.channels.Pipe;
import java.nio.channels.Selector;

import org.junit.Test;

public class NioTest {

    @Test
    public void selectorWakesAndCloses() throws Exception {
        NioSelector s = new NioSelector(Selector.open());
        assertEquals(0, s.selectNow());
        assertTrue(s.keys().isEmpty());
        assertFalse(s.isOpen());
        s.wakeUp();
        long t = System.nanoTime();
        // The wakeUp call before this makes the select return at once instead of waiting out the
        // timeout; the check allows up to 5 seconds.
        s.selectWithTimeout(10000);
        assertTrue(System.nanoTime() - t < 5000000000L);
        assertFalse(s.isOpen());
        s.close();
        // close also closes the underlying Selector.
        assertFalse(s.getSelector().isOpen());
    }

    @Test
    public void channelIsNonBlockingUntilClosed() throws Exception {
        Pipe.SourceChannel source = Pipe.open().source();
        // The anonymous subclass stubs the I/O methods, so only the constructor and close
        // behaviour are tested.
        NioChannel c = new NioChannel(source) {
            public int read(ByteBuffer b) { return 0; }
            public long read(ByteBuffer[] b) { return 0; }
            public long read(ByteBuffer[] b, int o, int l) { return 0; }
            public int write(ByteBuffer b) { return 0; }
            public boolean isConnected() { return false; }
        };
        // Building the wrapper set the pipe's source channel to non-blocking.
        assertFalse(source.isBlocking());
        assertTrue(c.isOpen());
        c.close();
        assertFalse(c.isOpen());
    }
}
