/*
 * A serializable class with no fields; encode would reject it with IllegalArgumentException.
 */
package com.bmob.btp.message.model;

import java.io.Serializable;

/**
 * The sender of a file entry; it is not encoded.
 */
public class Sender implements Serializable {

    private static final long serialVersionUID = 1L;
}
