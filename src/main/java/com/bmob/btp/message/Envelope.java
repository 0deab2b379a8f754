/*
 * Read-only view of a command: its subject, body bytes and command code.
 */
package com.bmob.btp.message;

import com.bmob.btp.protocol.Message;

/**
 * A command with its subject and body bytes.
 */
public interface Envelope {

    Message getSubject();

    byte[] getBody();

    short getCommand();
}
