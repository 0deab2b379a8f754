/*
 * GetBusiData request with no body; its frame is only the 12-byte header with a body length of 0.
 */
package com.bmob.transfer.request;

import com.bmob.btp.callback.CommonListener;
import com.bmob.btp.protocol.BusiType;
import com.edog.ELibrary;

import java.nio.ByteBuffer;

public final class GetBusiDataRequest extends BaseRequest {

    public GetBusiDataRequest(int requestId, CommonListener listener) {
        super(requestId, BusiType.GetBusiData, listener);
    }

    static {
        ELibrary.getLibrary().i1("MTI5OA==");
    }
    @Override
    public final ByteBuffer buildBuffer() {
        return buildBuffer(getRequestId(), getBusiType().ordinal(), null);
    }
}
