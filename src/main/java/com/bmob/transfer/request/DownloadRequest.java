/*
 * Download request sent with type Download. Its body is a FileLookup built from the file name, and
 * the context is stored but not used when the frame is built.
 */
package com.bmob.transfer.request;

import android.content.Context;

import com.bmob.btp.callback.DownloadListener;
import com.bmob.btp.message.model.FileLookup;
import com.bmob.btp.protocol.BusiType;
import com.edog.ELibrary;

import java.nio.ByteBuffer;

public final class DownloadRequest extends BaseRequest {
    private Context context;
	private String fileName;

    public DownloadRequest(Context context, int requestId, String fileName, DownloadListener listener) {
        super(requestId, BusiType.Download, listener);
        this.context = context;
        this.fileName = fileName;
    }

    static {
        ELibrary.getLibrary().i1("MTMwOQ==");
    }
    @Override
    public final ByteBuffer buildBuffer() {
        // The frame is request id, Download ordinal, body length, then the FileLookup bytes.
        return buildBuffer(getRequestId(), getBusiType().ordinal(), new FileLookup(fileName));
    }
}
