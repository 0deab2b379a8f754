package com.bmob.btp.message;

/**
 * The payload a request carries; distinct from com.bmob.btp.protocol.Message.
 */
public class Message {
}
