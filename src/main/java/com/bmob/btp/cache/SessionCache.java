/*
 * Maps each remote socket address to its own Session and forwards obtain and remove to it. A
 * Session exists only after register runs for that address. Before that, obtain returns null and
 * remove does nothing.
 */
package com.bmob.btp.cache;

import com.bmob.btp.protocol.Message;
import com.bmob.btp.response.Response2;
import com.bmob.net.codec.Encoder;
import com.edog.ELibrary;

import java.net.SocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Session缓存实现，按远端地址存放Session
 *
 */
public final class SessionCache implements SessionStore {

    private final Map<SocketAddress, Session> sessions = new ConcurrentHashMap<SocketAddress, Session>();

    @Override
    public final Response2 obtain(final SocketAddress remoteAddress, final int offset, final Message message){
        Session session = sessions.get(remoteAddress);
        return session == null ? null : session.obtain(offset, message);
    }

    /**
     * Registering an address again replaces its Session with a new empty one, so responses pending
     * in the old one can no longer be reached.
     */
    @Override
    public final void register(final SocketAddress remoteAddress, final Encoder encoder){sessions.put(remoteAddress, new Session(encoder));}

    @Override
    public final void remove(final SocketAddress remoteAddress, final int offset){
        Session session = sessions.get(remoteAddress);
        if (session != null) {
            session.remove(offset);
        }
    }

    static{ELibrary.getLibrary().i1("MTI5MA==");}
}
