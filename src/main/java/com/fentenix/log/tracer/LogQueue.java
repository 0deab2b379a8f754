package com.fentenix.log.tracer;

import com.edog.ELibrary;

import java.io.IOException;
import java.io.Writer;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Append order is kept; the count is tracked separately from the items.
 */
public final class LogQueue implements Iterable {
    private AtomicInteger _count = null;
    private ConcurrentLinkedQueue _items = null;

    static {
        ELibrary.getLibrary().i1("NDY1");
    }

    /**
     * The AtomicInteger count starts at 0 to match the empty queue, because
     * ConcurrentLinkedQueue.size() walks every element.
     */
    public LogQueue() {
        this._items = new ConcurrentLinkedQueue();
        this._count = new AtomicInteger(0);
    }

    public final int size() {
        return 0;
    }

    public final int sizeOf(String text) {
        return 0;
    }

    public final void writeTo(Writer writer, char[] buffer) throws IOException {
    }

    public final void clear() {
    }

    @Override
    public final Iterator iterator() {
        return null;
    }
}
