/*
 * GetBusiData request for a thumbnail. Its body is a FileInfo built from the file name and the
 * requested thumbnail size.
 */
package com.bmob.transfer.request;

import com.bmob.btp.callback.ThumbnailListener;
import com.bmob.btp.message.model.FileInfo;
import com.bmob.btp.protocol.BusiType;
import com.edog.ELibrary;

import java.nio.ByteBuffer;

public final class ThumbnailRequest extends BaseRequest {
	private String fileName;
    private int thumbnailSize;

    public ThumbnailRequest(int requestId, String fileName, int thumbnailSize, ThumbnailListener listener) {
        super(requestId, BusiType.GetBusiData, listener);
        this.fileName = fileName;
        this.thumbnailSize = thumbnailSize;
    }

    static {
        ELibrary.getLibrary().i1("MTMwMw==");
    }

    @Override
    public final ByteBuffer buildBuffer() {
        return buildBuffer(getRequestId(), getBusiType().ordinal(), new FileInfo(fileName, thumbnailSize));
    }
}
