/*
 * Payload requesting a transfer, built from a name and a buffer size. type starts at 0 and is set
 * only through setType. toBytes encodes name, bufferSize and type in that order, so setType must
 * come before toBytes to take effect.
 */
package com.bmob.btp.message.model;

import com.edog.ELibrary;

public final class FileTransfer extends Payload {

    private static final long serialVersionUID = 1L;

    private String fileName;
    private int bufferSize;
    private int type;

    public final int getType() {
        return type;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final String getFileName() {
        return fileName;
    }

    public FileTransfer(String fileName, int bufferSize) {
        this.fileName = fileName;
        this.bufferSize = bufferSize;
    }

    @Override
    public final byte[] toBytes(){return encode(fileName, bufferSize, type);}

    static{ELibrary.getLibrary().i1("MTgyNQ==");}
}
