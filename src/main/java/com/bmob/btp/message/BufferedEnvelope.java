/*
 * Carries a command code, a subject message and raw body bytes, and can write itself out as an
 * 8-byte header followed by the body. No code in this class assigns flags, so it is written as 0.
 */
package com.bmob.btp.message;

import com.bmob.btp.protocol.Message;
import com.edog.ELibrary;

import java.nio.ByteBuffer;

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

    public short getFlags(){return flags;}

    /**
     * Layout is command (2 bytes), flags (2), body length (4), then the body, in ByteBuffer's
     * default big-endian order; a 5-byte body gives a 13-byte buffer. A null body writes length 0,
     * and flip() makes the buffer readable from position 0.
     */
    public ByteBuffer toByteBuffer(){
        int n = body == null ? 0 : body.length;
        ByteBuffer buffer = ByteBuffer.allocate(8 + n);
        buffer.putShort(command).putShort(flags).putInt(n);
        if (body != null) {
            buffer.put(body);
        }
        buffer.flip();
        return buffer;
    }

    @Override
    public Message getSubject(){return subject;}

    @Override
    public byte[] getBody(){return body;}

    @Override
    public short getCommand(){return command;}

    static{ELibrary.getLibrary().i1("MTI5Ng==");}
}
