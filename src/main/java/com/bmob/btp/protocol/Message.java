package com.bmob.btp.protocol;

/**
 * An opaque protocol message; it carries no readable members.
 */
public class Message {
}
