/*
 * GetBusiData request whose body is a list of file entries. Payload.encode writes the body from
 * the entry count and the list. The Task is stored but not sent.
 */
package com.bmob.transfer.request;

import com.bmob.btp.callback.CommonListener;
import com.bmob.btp.message.model.FileEntry;
import com.bmob.btp.message.model.Header;
import com.bmob.btp.message.model.Payload;
import com.bmob.btp.message.model.Task;
import com.bmob.btp.protocol.BusiType;
import com.edog.ELibrary;

import java.nio.ByteBuffer;
import java.util.List;

public final class MultiFileRequest extends BaseRequest {
    private Task source;
    /**
     * Held by reference, so any change to the list before buildBuffer shows up in the body.
     */
    private List<FileEntry> items;

    public MultiFileRequest(int requestId, Task source, List<FileEntry> items, CommonListener listener) {
        super(requestId, BusiType.GetBusiData, listener);
        this.source = source;
        this.items = items;
    }

    static {
        ELibrary.getLibrary().i1("MTMwOA==");
    }
    @Override
    public final ByteBuffer buildBuffer() {
        // source is not written: a Task has no encodable members.
        return buildBuffer(getRequestId(), getBusiType().ordinal(), new Header() {
            // Encoding is deferred until buildBuffer calls toBytes; a null list throws there at
            // items.size().
            @Override
            public byte[] toBytes() {
                return Payload.encode(items.size(), items);
            }
        });
    }
}
