/*
 * Payload holding a single file name, which it exposes through a getter and passes alone to the
 * inherited encode.
 */
package com.bmob.btp.message.model;

import com.edog.ELibrary;

public final class FileLookup extends Payload {

    private static final long serialVersionUID = 1L;

    private String filename;

    public FileLookup(String filename){
        this.filename = filename;
    }

    public final String getFilename(){return filename;}

    @Override
    public final byte[] toBytes(){return encode(filename);}

    static{ELibrary.getLibrary().i1("MTgyMw==");}
}
