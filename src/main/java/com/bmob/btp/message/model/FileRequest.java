/*
 * Payload asking for a file by name. toBytes encodes the name followed by the protocol version
 * field.
 */
package com.bmob.btp.message.model;

import com.edog.ELibrary;

public final class FileRequest extends Payload {

    private static final long serialVersionUID = 1L;

    private String fileName;
    private int protocolVersion;

    // 第二个参数不被使用，protocolVersion 固定为 2
    public FileRequest(String fileName, int bufferSize) {
        this.fileName = fileName;
        this.protocolVersion = 2;
    }

    @Override
    public final byte[] toBytes(){return encode(fileName, protocolVersion);}

    static{ELibrary.getLibrary().i1("MTgyMQ==");}
}
