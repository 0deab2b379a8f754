/*
 * Request of type Extra_Address_Tracker that has no listener; the context is accepted but not
 * stored.
 */
package com.bmob.transfer.request;

import android.content.Context;

import com.bmob.btp.protocol.BusiType;
import com.edog.ELibrary;

import java.nio.ByteBuffer;

public final class AddressTrackerRequest extends BaseRequest {

	public AddressTrackerRequest(Context context, int requestId)
	{
        super(requestId, BusiType.Extra_Address_Tracker, null);
	}

    static {
        ELibrary.getLibrary().i1("MTMwNQ==");
    }
    @Override
    public final ByteBuffer buildBuffer() {
        // A null header gives an empty body, so the frame is only the 12-byte header.
        return buildBuffer(getRequestId(), getBusiType().ordinal(), null);
    }
}
