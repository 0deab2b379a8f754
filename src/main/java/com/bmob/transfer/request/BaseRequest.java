package com.bmob.transfer.request;

import com.bmob.btp.callback.IListener;
import com.bmob.btp.message.Message;
import com.bmob.btp.message.model.Header;
import com.bmob.btp.protocol.BusiType;
import com.edog.ELibrary;

import java.nio.ByteBuffer;

/**
 * Shared request state: id, business type, listener, an optional tag and a state value.
 */
public class BaseRequest {
	private Message payload;
	private int requestId;
    private BusiType busiType;
    private IListener listener;
	private Object tag;
    private int state;

    /**
     * Leaves requestId and state at 0 and busiType, listener and tag null.
     */
    public BaseRequest() {}

    public final Object getTag() {
		return null;
	}

    public final BaseRequest withTag(Object tag){
		return null;
	}

    public final Message getPayload(){
		return null;
	}

    public final void setPayload(Message payload){}

    public final BaseRequest withState(int state){
		return null;
	}

    public final int getRequestId(){
		return 0;
	}

    public final IListener getListener(){
		return null;
	}

    public final BusiType getBusiType(){
		return null;
	}

    public final int getState(){
		return 0;
	}

    public ByteBuffer buildBuffer() {
		return null;
	}

    public final ByteBuffer buildBuffer(int requestId, int type, Header header) {
		return null;
	}

    /**
     * A null listener is accepted, as AddressTrackerRequest passes one; state always starts at 0.
     */
    public BaseRequest(int requestId, BusiType busiType,
                       IListener listener)
	{
        this.requestId = requestId;
        this.busiType = busiType;
        this.listener = listener;
        this.state = 0;

	}

    static {
        ELibrary.getLibrary().i1("MjU2");
    }
}
