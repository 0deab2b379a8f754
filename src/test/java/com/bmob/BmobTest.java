/*
 * Unit tests for envelopes, per-address pending responses, the AES helper, a data holder, database
 * defaults and a retrying timed task, each checked through its public getters.
 */
package com.bmob;

import static org.junit.Assert.*;

import com.bmob.btp.buffer.DataBlock;
import com.bmob.btp.cache.SessionCache;
import com.bmob.btp.message.BufferedEnvelope;
import com.bmob.btp.message.DefaultEnvelope;
import com.bmob.btp.message.model.Task;
import com.bmob.btp.protocol.Message;
import com.bmob.btp.response.Response2;
import com.bmob.db.DatabaseConfig;
import com.bmob.transfer.crypto.CipherImpl;
import com.bmob.transfer.task.TimedTask;

import java.net.InetSocketAddress;
import java.nio.ByteBuffer;

import org.junit.Test;

public class BmobTest {

    @Test
    public void envelopes() {
        Message m = new Message();
        byte[] b = { 9 };
        DefaultEnvelope d = new DefaultEnvelope((short) 2, m, b);
        assertEquals(2, d.getCommand());
        assertSame(m, d.getSubject());
        assertSame(b, d.getBody());
        // The encoded frame is 9 bytes: a four-byte int with the command in its high half, a
        // four-byte body length of 1, then the single body byte.
        ByteBuffer f = new BufferedEnvelope((short) 2, m, b).toByteBuffer();
        assertEquals(9, f.remaining());
        assertEquals(0x00020000, f.getInt());
        assertEquals(1, f.getInt());
        assertEquals(9, f.get());
        // A null body still yields the full 8-byte header.
        assertEquals(8, new BufferedEnvelope((short) 1, null, null).toByteBuffer().remaining());
    }

    @Test
    public void pendingResponsesPerAddress() {
        SessionCache c = new SessionCache();
        InetSocketAddress a = new InetSocketAddress("127.0.0.1", 1);
        // Only registered addresses hand out responses; the unregistered port 2 gets null below.
        c.register(a, null);
        Response2 r = c.obtain(a, 1, new Message());
        // The same address and id reuse one Response2; a different id, or an id that was removed,
        // yields a new one.
        assertSame(r, c.obtain(a, 1, new Message()));
        assertNotSame(r, c.obtain(a, 2, new Message()));
        c.remove(a, 1);
        assertNotSame(r, c.obtain(a, 1, new Message()));
        assertNull(c.obtain(new InetSocketAddress("127.0.0.1", 2), 1, new Message()));
    }

    @Test
    public void aesRoundTripAndBadKey() {
        CipherImpl c = new CipherImpl();
        byte[] k = "0123456789abcdef".getBytes();
        byte[] x = c.encrypt("hello".getBytes(), k);
        // Five plaintext bytes are padded up to one 16-byte AES block.
        assertEquals(16, x.length);
        assertEquals("hello", new String(c.decrypt(x, k)));
        // A 7-byte key is not a valid AES length, so encrypt returns null instead of throwing.
        assertNull(c.encrypt("hello".getBytes(), new byte[7]));
    }

    @Test
    public void holders() {
        DataBlock d = new DataBlock();
        byte[] b = new byte[4];
        d.setContent(b);
        d.setOffset(2);
        d.setLength(3);
        assertSame(b, d.getContent());
        assertEquals(2, d.getOffset());
        assertEquals(3, d.getLength());
        d.clear();
        assertNull(d.getContent());
        assertEquals(0, d.getOffset());
        assertEquals(0, d.getLength());
        DatabaseConfig cfg = new DatabaseConfig();
        assertEquals("bmobPro.db", cfg.getDatabaseName());
        assertEquals(1, cfg.getDatabaseVersion());
        // The task text " 1500" parses to 1500 despite the leading space; the text "x" below gives
        // 0.
        TimedTask t = new TimedTask(null, 100L, 2, new Task(" 1500"));
        assertEquals(1500, t.getDuration());
        t.run();
        // One run raises the attempt count from the 2 given to 3.
        assertEquals(3, t.getAttempts());
        assertEquals(0, new TimedTask(null, new Task("x")).getDuration());
    }
}
