/*
 * Base for protocol requests. It holds the request id, business type, listener, a tag, a state and
 * a payload message, and it builds the wire frame. The frame is three big-endian ints (request id,
 * type, body length) followed by the body bytes. Subclasses override the no-argument buildBuffer
 * to pass their own Header.
 */
package com.bmob.transfer.request;

import com.bmob.btp.callback.IListener;
import com.bmob.btp.message.Message;
import com.bmob.btp.message.model.Header;
import com.bmob.btp.protocol.BusiType;
import com.edog.ELibrary;

import java.nio.ByteBuffer;

public class BaseRequest {
	private Message payload;
	private int requestId;
    private BusiType busiType;
    private IListener listener;
	private Object tag;
    private int state;

    /**
     * Leaves busiType null, so the default buildBuffer sends type -1.
     */
    public BaseRequest() {}

    public final Object getTag() {
		return tag;
	}

    public final BaseRequest withTag(Object tag){
		this.tag = tag;
		return this;
	}

    public final Message getPayload(){
		return payload;
	}

    public final void setPayload(Message payload){this.payload = payload;}

    /**
     * Returns this so it can be chained with withTag.
     */
    public final BaseRequest withState(int state){
		this.state = state;
		return this;
	}

    public final int getRequestId(){
		return requestId;
	}

    public final IListener getListener(){
		return listener;
	}

    public final BusiType getBusiType(){
		return busiType;
	}

    public final int getState(){
		return state;
	}

    public ByteBuffer buildBuffer() {
		// Sends -1 as the type when no business type was given.
		return buildBuffer(requestId, busiType == null ? -1 : busiType.ordinal(), null);
	}

    public final ByteBuffer buildBuffer(int requestId, int type, Header header) {
		byte[] body = header == null ? null : header.toBytes();
		// A header whose toBytes returns null is sent like a missing header, as a zero-length
		// body.
		if (body == null) {
			body = new byte[0];
		}
		// Twelve bytes for the three ints plus the body; a 5-byte body gives a 17-byte buffer with
		// a length field of 5.
		ByteBuffer buffer = ByteBuffer.allocate(12 + body.length);
		buffer.putInt(requestId).putInt(type).putInt(body.length).put(body);
		// After the puts the position equals the capacity; flip sets limit to it and position to
		// 0, so the caller reads the whole frame from the start.
		buffer.flip();
		return buffer;
	}

    public BaseRequest(int requestId, BusiType busiType,
                       IListener listener)
	{
        this.requestId = requestId;
        this.busiType = busiType;
        this.listener = listener;
        // Every request built through this constructor starts in state 0.
        this.state = 0;

	}

    static {
        ELibrary.getLibrary().i1("MjU2");
    }
}
