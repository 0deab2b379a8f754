/*
 * Request for one named file, sent with type GetBusiData and a listener for the access URL. Its
 * body is a FileLookup built from the file name.
 */
package com.bmob.transfer.request;

import com.bmob.btp.callback.GetAccessUrlListener;
import com.bmob.btp.message.model.FileLookup;
import com.bmob.btp.protocol.BusiType;
import com.edog.ELibrary;

import java.nio.ByteBuffer;

public final class AccessUrlRequest extends BaseRequest {
    private String filename;

    public AccessUrlRequest(int requestId, String filename, GetAccessUrlListener listener) {
        super(requestId, BusiType.GetBusiData, listener);
        this.filename = filename;
    }

    static {
        ELibrary.getLibrary().i1("MTMwNg==");
    }
    @Override
    public final ByteBuffer buildBuffer() {
        // The base class frames this as request id, type ordinal and body length, followed by the
        // FileLookup bytes.
        return buildBuffer(getRequestId(), getBusiType().ordinal(), new FileLookup(filename));
    }
}
