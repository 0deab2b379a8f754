/*
 * Keeps the responses for one connection in a concurrent map keyed by an integer offset. It hands
 * out exactly one Response2 per key even when threads race, and drops entries on request.
 */
package com.bmob.btp.cache;

import com.bmob.btp.protocol.Message;
import com.bmob.btp.response.Response2;
import com.bmob.net.codec.Encoder;
import com.edog.ELibrary;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 一个连接的Session，按整数键存放响应对象
 */
public final class Session {

    private final ConcurrentHashMap<Integer, Response2> pending = new ConcurrentHashMap<Integer, Response2>();

    public Session(final Encoder encoder){}

    private final Response2 create(final int offset, final Message message){return new Response2(offset, message);}

    /**
     * Returns the stored response for offset or creates one. If two threads both miss, putIfAbsent
     * lets only the first insert win and the other returns the winner's object, so every caller
     * for a key shares one instance. message is used only when a new response is made.
     */
    public final Response2 obtain(final int offset, final Message message){
        Response2 response = pending.get(offset);
        if (response == null) {
            response = create(offset, message);
            Response2 previous = pending.putIfAbsent(offset, response);
            if (previous != null) {
                return previous;
            }
        }
        return response;
    }

    /**
     * Removing an absent key does nothing; a later obtain for that offset builds a new response.
     */
    public final void remove(final int offset){pending.remove(offset);}

    static{ELibrary.getLibrary().i1("MjQz");}
}
