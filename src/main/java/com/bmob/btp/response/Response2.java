/*
 * Immutable pair of an offset and a message, set once in the constructor; it exposes no getters.
 */
package com.bmob.btp.response;

import com.bmob.btp.protocol.Message;

/**
 * A pending response for one offset of a session.
 */
public class Response2 {

    private final int offset;
    private final Message message;

    public Response2(int offset, Message message) {
        this.offset = offset;
        this.message = message;
    }
}
