/*
 * Serializes a list of values into one byte array with DataOutputStream; subclasses and callers
 * use it to build frame bodies. encode wraps the recursive write, so nested Headers and Iterables
 * expand in place, element by element. For example, encode(1, "ab", true) gives 00 00 00 01, then
 * 00 02 61 62, then 01: nine bytes.
 */
package com.bmob.btp.message.model;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.Serializable;

/**
 * A model written as a frame body. One layout for all: fields in declaration order, big-endian
 * (int 4, long 8, short 2, byte 1, boolean 1), a String by writeUTF (null as ""), a Header or a
 * List of Headers as their toBytes() back to back.
 */
public abstract class Payload implements Header, Serializable {

    private static final long serialVersionUID = 1L;

    /** The fields in the layout above, or null on an IOException (a String over 64 KB). */
    public static byte[] encode(Object... fields) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        try {
            write(out, fields);
            out.flush();
        } catch (IOException e) {
            return null;
        }
        return bytes.toByteArray();
    }

    /**
     * The checks run in this order, so a Header that is also Iterable is written through toBytes.
     * Any other type, such as a Double, throws IllegalArgumentException, which encode does not
     * catch.
     */
    private static void write(DataOutputStream out, Object[] fields) throws IOException {
        for (Object f : fields) {
            if (f == null || f instanceof String) {
                out.writeUTF(f == null ? "" : (String) f);
            } else if (f instanceof Integer) {
                out.writeInt((Integer) f);
            } else if (f instanceof Long) {
                out.writeLong((Long) f);
            } else if (f instanceof Short) {
                out.writeShort((Short) f);
            } else if (f instanceof Byte) {
                out.writeByte((Byte) f);
            } else if (f instanceof Boolean) {
                out.writeBoolean((Boolean) f);
            } else if (f instanceof Header) {
                byte[] b = ((Header) f).toBytes();
                // A Header whose toBytes returns null adds no bytes instead of failing.
                if (b != null) {
                    out.write(b);
                }
            } else if (f instanceof Iterable) {
                for (Object e : (Iterable) f) {
                    write(out, new Object[] { e });
                }
            } else {
                throw new IllegalArgumentException("cannot encode " + f.getClass());
            }
        }
    }
}
