/*
 * Declares a store keyed by remote address: register ties an encoder to an address, obtain yields
 * the pending Response2 for an offset and message, and remove drops that offset.
 */
package com.bmob.btp.cache;

import com.bmob.btp.protocol.Message;
import com.bmob.btp.response.Response2;
import com.bmob.net.codec.Encoder;

import java.net.SocketAddress;

/**
 * Keeps pending responses per remote address.
 */
public interface SessionStore {

    Response2 obtain(SocketAddress remoteAddress, int offset, Message message);

    void register(SocketAddress remoteAddress, Encoder encoder);

    void remove(SocketAddress remoteAddress, int offset);
}
