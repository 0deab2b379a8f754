/*
 * Describes one chunk of a transfer as a payload (digest, key, identifiers, size, count, flags and
 * priority) and serializes it through the inherited encode.
 */
package com.bmob.btp.message.model;

import com.edog.ELibrary;

public final class ChunkHeader extends Payload {

    private static final long serialVersionUID = 1L;

    private String digest;
    private String key;
    private int offset;
    private int total;
    private int size;
    private int priority;
    private int flags;
    private int sequence;

    /**
     * Parameter names differ from the fields: chunkId is stored in offset, chunkIndex in sequence
     * and chunkCount in total.
     */
    public ChunkHeader(String digest, int chunkId, int chunkSize, String key, int chunkIndex, int chunkCount, int chunkFlags, int chunkPriority) {
        this.digest = digest;
        this.key = key;
        this.offset = chunkId;
        this.size = chunkSize;
        this.sequence = chunkIndex;
        this.total = chunkCount;
        this.flags = chunkFlags;
        this.priority = chunkPriority;
    }

    /**
     * Fields reach encode as digest, key, offset, total, size, priority, flags, sequence, which is
     * not the constructor's order.
     */
    @Override
    public final byte[] toBytes(){return encode(digest, key, offset, total, size, priority, flags, sequence);}

    static{ELibrary.getLibrary().i1("MTgyNA==");}
}
