package com.bmob.net.codec;

/**
 * Encodes outgoing messages for a connection.
 */
public interface Encoder {
}
