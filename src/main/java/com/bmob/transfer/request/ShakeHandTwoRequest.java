/*
 * Second handshake request, sent with type ShakeHands_Two. Its body is the ShakeMethod's bytes,
 * with the ShakeMethod passed directly as the Header.
 */
package com.bmob.transfer.request;

import android.content.Context;

import com.bmob.btp.callback.ShakeHandListener;
import com.bmob.btp.message.model.ShakeMethod;
import com.bmob.btp.protocol.BusiType;
import com.edog.ELibrary;

import java.nio.ByteBuffer;

public final class ShakeHandTwoRequest extends BaseRequest {
    private Context context;
    private ShakeMethod shakeMethod;

    public ShakeHandTwoRequest(Context context, int requestId, ShakeMethod shakeMethod, ShakeHandListener listener) {
        super(requestId, BusiType.ShakeHands_Two, listener);
        this.context = context;
        this.shakeMethod = shakeMethod;
    }

    static {
        ELibrary.getLibrary().i1("MTMwNw==");
    }
    @Override
    public final ByteBuffer buildBuffer() {
        // A null shakeMethod gives an empty body rather than an error here.
        return buildBuffer(getRequestId(), getBusiType().ordinal(), shakeMethod);
    }
}
