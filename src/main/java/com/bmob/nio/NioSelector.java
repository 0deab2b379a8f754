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
    private boolean open;

    static {
        ELibrary.getLibrary().i1("MjYx");
    }
    public NioSelector(Selector selector) {
    	// Zero initial permits, so the first acquire blocks until a release happens; open stays
    	// false after construction.
    	this.semaphore = new Semaphore(0);
        this.selector = selector;
    }


    public final Set<SelectionKey> keys() {
        return null;
    }

    public final Set<SelectionKey> selectedKeys() {
        return null;
    }

    public final Selector getSelector(){
		return null;
	}

    public final int selectNow() throws IOException {
        return 0;
    }

    public final void selectWithTimeout(long timeout) throws IOException {}

    public final boolean isOpen() {
		return false;
	}

    public final void wakeUp() {}


    public final void close() throws IOException {}
}
