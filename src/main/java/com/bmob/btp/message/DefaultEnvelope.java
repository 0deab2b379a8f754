/*
 * Holds an envelope's command code, subject message and body bytes with no serialization of its
 * own. The no-arg constructor leaves command at 0 and both references null.
 */
package com.bmob.btp.message;

import com.bmob.btp.protocol.Message;
import com.edog.ELibrary;

public final class DefaultEnvelope implements Envelope {

    private byte[] body;
    private short command;
    private Message subject;

    public DefaultEnvelope(){}

    public DefaultEnvelope(short command, Message subject, byte[] body){
        this.command = command;
        this.subject = subject;
        this.body = body;
    }

    @Override
    public final Message getSubject(){return subject;}

    @Override
    public final byte[] getBody(){return body;}

    @Override
    public final short getCommand(){return command;}

    static{ELibrary.getLibrary().i1("MTI5NQ==");}
}
