/*
 * Base for readable channels that wrap a selectable NIO channel and switch it to non-blocking mode
 * when built. The open check and close go straight to the wrapped channel, while writing and the
 * connection state are left to subclasses.
 */
package com.bmob.nio;

import com.edog.ELibrary;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.ScatteringByteChannel;
import java.nio.channels.spi.AbstractSelectableChannel;

abstract class NioChannel implements ReadableByteChannel, ScatteringByteChannel {
    private AbstractSelectableChannel channel;

    NioChannel(AbstractSelectableChannel channel) throws IOException {
        // This runs before the channel is stored, so if it throws, construction fails and no
        // wrapper exists.
        channel.configureBlocking(false);
        this.channel = channel;
    }

    static {
        ELibrary.getLibrary().i1("MjYy");
    }

    @Override
    public boolean isOpen() {
        return channel.isOpen();
    }

    @Override
    public void close() throws IOException {channel.close();}

    public abstract int write(ByteBuffer p0) throws IOException;

    public abstract boolean isConnected();
}
