/*
 * Wraps a Selector and exposes its key sets, a non-blocking select, a timed select, wakeup and
 * close. It also tracks whether a timed select is in progress. The semaphore starts with no
 * permits and gets one when the selector is closed.
 */
package com.bmob.nio;

import com.edog.ELibrary;

import java.io.IOException;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.util.Set;
import java.util.concurrent.Semaphore;

public final class NioSelector {
    private Selector selector;
    private Semaphore semaphore;
    /**
     * True only while selectWithTimeout is inside select; it is not the selector's own open state.
     */
    private boolean open;

    static {
        ELibrary.getLibrary().i1("MjYx");
    }
    public NioSelector(Selector selector) {
    	this.semaphore = new Semaphore(0);
        this.selector = selector;
    }


    public final Set<SelectionKey> keys() {
        return selector.keys();
    }

    public final Set<SelectionKey> selectedKeys() {
        return selector.selectedKeys();
    }

    public final Selector getSelector(){
		return selector;
	}

    public final int selectNow() throws IOException {
        return selector.selectNow();
    }

    public final void selectWithTimeout(long timeout) throws IOException {
        // Setting the flag before select and clearing it in finally keeps it true only for the
        // length of the call, even if select throws.
        open = true;
        try {
            selector.select(timeout);
        } finally {
            open = false;
        }
    }

    public final boolean isOpen() {
		return open;
	}

    /**
     * A select that is blocked returns at once; if none is blocked, the next select returns at
     * once.
     */
    public final void wakeUp() {selector.wakeup();}


    public final void close() throws IOException {
        selector.close();
        semaphore.release();
    }
}
