/*
 * Payload carrying one message id, passed alone to the inherited encode.
 */
package com.bmob.btp.message.model;

import com.edog.ELibrary;

public final class MessageRef extends Payload {

    private static final long serialVersionUID = 1L;

    private String messageId;

    public MessageRef(String messageId){
        this.messageId = messageId;
    }

    @Override
    public final byte[] toBytes(){return encode(messageId);}

    static{ELibrary.getLibrary().i1("MTgyMA==");}
}
