/*
 * First handshake request, sent with type ShakeHands_One and an empty body. The context is stored
 * but not used when the frame is built.
 */
package com.bmob.transfer.request;

import android.content.Context;

import com.bmob.btp.callback.ShakeHandListener;
import com.bmob.btp.protocol.BusiType;
import com.edog.ELibrary;

import java.nio.ByteBuffer;

public final class ShakeHandOneRequest extends BaseRequest {
    private Context context;

    public ShakeHandOneRequest(Context context, int requestId, ShakeHandListener listener) {
        super(requestId, BusiType.ShakeHands_One, listener);
        this.context = context;
    }

    static {
        ELibrary.getLibrary().i1("MTMwNA==");
    }
    @Override
    public final ByteBuffer buildBuffer() {
        // Produces a 12-byte frame: request id, ShakeHands_One ordinal, and length 0.
        return buildBuffer(getRequestId(), getBusiType().ordinal(), null);
    }

}
