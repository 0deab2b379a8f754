package com.bmob.transfer.request;

import com.bmob.btp.callback.CommonListener;
import com.bmob.btp.message.model.FileEntry;
import com.bmob.btp.message.model.Task;
import com.bmob.btp.protocol.BusiType;
import com.edog.ELibrary;

import java.nio.ByteBuffer;
import java.util.List;

public final class MultiFileRequest extends BaseRequest {
    private Task source;
    private List<FileEntry> items;

    /**
     * Keeps the items list and source by reference, not as copies, so later changes by the caller
     * are visible through this request.
     */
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
        return null;
    }
}
