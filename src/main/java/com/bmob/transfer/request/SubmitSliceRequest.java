/*
 * GetBusiData request that submits one video slice. The constructor copies the slice task's file
 * name and media parameters into fields, so later changes to the task do not reach the frame. The
 * body is encoded only when buildBuffer calls toBytes.
 */
package com.bmob.transfer.request;

import com.bmob.btp.callback.SubmitListener;
import com.bmob.btp.message.model.Header;
import com.bmob.btp.message.model.Payload;
import com.bmob.btp.protocol.BusiType;
import com.bmob.video.BmobSliceTask;
import com.edog.ELibrary;

import java.nio.ByteBuffer;

public final class SubmitSliceRequest extends BaseRequest {
	private String fileName;
	private int audioBitrate;
	private int asmp;
	private int width;
    private int height;
    private int videoBitrate;
    private int videoFps;
    private int reserved;
    private int timestamp;

    public SubmitSliceRequest(int requestId, BmobSliceTask task, SubmitListener listener) {
        super(requestId, BusiType.GetBusiData, listener);
        // The task must be non-null; every field is read from it here.
        this.fileName = task.getFileName();
        this.audioBitrate = task.getAudioBitrate();
        this.asmp = task.getAsmp();
        this.width = task.getWidth();
        this.height = task.getHeight();
        this.videoBitrate = task.getVideoBitrate();
        this.videoFps = task.getVideoFps();
        // Always sent as 0.
        this.reserved = 0;
        this.timestamp = task.getTst();
    }

    static {
        ELibrary.getLibrary().i1("MTMwMA==");
    }
    @Override
    public final ByteBuffer buildBuffer() {
        return buildBuffer(getRequestId(), getBusiType().ordinal(), new Header() {
            @Override
            public byte[] toBytes() {
                // Payload.encode gets the values in this order: name, audio bitrate, asmp, width,
                // height, video bitrate, fps, reserved, timestamp. Reordering them changes the
                // body.
                return Payload.encode(fileName, audioBitrate, asmp, width, height, videoBitrate, videoFps, reserved, timestamp);
            }
        });
    }
}
