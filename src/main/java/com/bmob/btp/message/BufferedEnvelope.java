package com.bmob.btp.message;

import com.bmob.btp.protocol.Message;
import com.edog.ELibrary;

import java.nio.ByteBuffer;

/**
 * The constructor never sets flags, so flags stays 0. This class is not final, so subclasses may
 * override its accessors.
 */
public class BufferedEnvelope implements Envelope {

    private byte[] body;
    private short command;
    private short flags;
    private Message subject;

    public BufferedEnvelope(short command, Message subject, byte[] body){
        this.command = command;
        this.subject = subject;
        this.body = body;
    }

    public short getFlags(){return 0;}

    public ByteBuffer toByteBuffer(){return null;}

    @Override
    public Message getSubject(){return null;}

    @Override
    public byte[] getBody(){return null;}

    @Override
    public short getCommand(){return 0;}

    static{ELibrary.getLibrary().i1("MTI5Ng==");}
}
