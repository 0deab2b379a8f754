/*
 * Payload that pairs a file name with a chunk index and passes both, in that order, to the
 * inherited encode.
 */
package com.bmob.btp.message.model;

import com.edog.ELibrary;

public final class FileInfo extends Payload {

    private static final long serialVersionUID = 1L;

    private String fileName;
    private int chunkIndex;

    public FileInfo(String fileName, int chunkIndex) {
        this.fileName = fileName;
        this.chunkIndex = chunkIndex;
    }

    @Override
    public final byte[] toBytes(){return encode(fileName, chunkIndex);}

    static{ELibrary.getLibrary().i1("MTgxOQ==");}
}
