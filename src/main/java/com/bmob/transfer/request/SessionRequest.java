/*
 * GetBusiData request whose body is the TaskInfo's own bytes; TaskInfo is passed directly as the
 * Header.
 */
package com.bmob.transfer.request;

import com.bmob.btp.callback.CommonListener;
import com.bmob.btp.message.model.TaskInfo;
import com.bmob.btp.protocol.BusiType;
import com.edog.ELibrary;

import java.nio.ByteBuffer;

public final class SessionRequest extends BaseRequest {
    private TaskInfo session;

    public SessionRequest(int requestId, TaskInfo session, CommonListener listener) {
        super(requestId, BusiType.GetBusiData, listener);
        this.session = session;
    }

    static {
        ELibrary.getLibrary().i1("MTMwMg==");
    }
    @Override
    public final ByteBuffer buildBuffer() {
        // A null session makes buildBuffer send an empty body.
        return buildBuffer(getRequestId(), getBusiType().ordinal(), session);
    }
}
