/*
 * Upload request sent with type UpLoad. Its body is a FileLookup built from the file path, and the
 * context is stored but not used when the frame is built.
 */
package com.bmob.transfer.request;

import android.content.Context;

import com.bmob.btp.callback.UploadListener;
import com.bmob.btp.message.model.FileLookup;
import com.bmob.btp.protocol.BusiType;
import com.edog.ELibrary;

import java.nio.ByteBuffer;

public final class UploadRequest extends BaseRequest {
    private Context context;
    private String filePath;

    public UploadRequest(Context context, int requestId, String filePath, UploadListener listener) {
        super(requestId, BusiType.UpLoad, listener);
        this.context = context;
        this.filePath = filePath;
    }

    static {
        ELibrary.getLibrary().i1("MTMxMA==");
    }
    @Override
    public final ByteBuffer buildBuffer() {
        // The frame is request id, UpLoad ordinal, body length, then the FileLookup bytes of the
        // path.
        return buildBuffer(getRequestId(), getBusiType().ordinal(), new FileLookup(filePath));
    }
}
