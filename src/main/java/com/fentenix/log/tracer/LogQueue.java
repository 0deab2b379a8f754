/*
 * Thread-safe buffer of text lines that loggers fill from any thread and later drain to an output
 * stream. Lines sit in a ConcurrentLinkedQueue with a separate AtomicInteger count. drainTo
 * encodes them as UTF-8 through a reusable char buffer and then empties the queue.
 */
package com.fentenix.log.tracer;

import com.edog.ELibrary;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

public final class LogQueue implements Iterable {
    private AtomicInteger _count = null;
    private ConcurrentLinkedQueue _items = null;

    static {
        ELibrary.getLibrary().i1("NDY1");
    }

    public LogQueue() {
        this._items = new ConcurrentLinkedQueue();
        this._count = new AtomicInteger(0);
    }

    public final int size() {
        return this._count.get();
    }

    /**
     * Null text is ignored. The count is updated after the line is queued, so under concurrent
     * adds size can briefly trail the queue.
     */
    public final int add(String text) {
        if (text != null) {
            this._items.add(text);
            return this._count.incrementAndGet();
        }
        return this._count.get();
    }

    /**
     * Each string is copied into buffer in slices of buffer.length chars. For example, a
     * 10000-char line with a 4096 buffer goes out as 4096, 4096 and 1808. A zero-length buffer
     * falls back to writing whole strings.
     */
    public final void writeTo(Writer writer, char[] buffer) throws IOException {
        for (Object item : this._items) {
            String s = (String) item;
            if (buffer.length == 0) {
                writer.write(s);
                continue;
            }
            for (int start = 0; start < s.length(); start += buffer.length) {
                int end = Math.min(s.length(), start + buffer.length);
                s.getChars(start, end, buffer, 0);
                writer.write(buffer, 0, end - start);
            }
        }
    }

    // Writes the items to out as UTF-8 and clears the queue; lines that fail to write are dropped.
    public final void drainTo(OutputStream out, char[] buffer) {
        if (out != null) {
            try {
                // A new writer is made on each call and only flushed, never closed, because
                // closing it would also close out, which must stay open for the next drain.
                Writer writer = new OutputStreamWriter(out, "UTF-8");
                writeTo(writer, buffer);
                writer.flush();
            } catch (IOException e) {
                // the file is unwritable; the lines are lost
            }
        }
        // This runs even when out is null or writing failed, so the queue is always left empty.
        clear();
    }

    public final void clear() {
        this._items.clear();
        this._count.set(0);
    }

    @Override
    public final Iterator iterator() {
        return this._items.iterator();
    }
}
