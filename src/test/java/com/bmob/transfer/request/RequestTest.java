/*
 * Checks the binary frame that each request type builds, plus the request's tag, state and payload
 * accessors.
 */
package com.bmob.transfer.request;

import static org.junit.Assert.*;

import com.bmob.btp.message.Message;
import com.bmob.btp.message.model.FileEntry;
import com.bmob.btp.message.model.ShakeMethod;
import com.bmob.btp.protocol.BusiType;
import com.bmob.video.BmobSliceTask;

import java.nio.ByteBuffer;
import java.util.Arrays;

import org.junit.Test;

public class RequestTest {

    /**
     * Drains the buffer, so each buffer can be turned into hex only once.
     */
    private static String hex(ByteBuffer b) {
        StringBuilder s = new StringBuilder();
        while (b.hasRemaining()) s.append(String.format("%02x", b.get()));
        return s.toString();
    }

    @Test
    public void buildsFramesOfEveryRequest() {
        ShakeMethod method = new ShakeMethod() {
            @Override
            public byte[] toBytes() {
                return new byte[] { 1, 2 };
            }
        };
        FileEntry entry = new FileEntry(null, "i", "n", "p", 1, 2, 3L);
        BaseRequest[] requests = { new AccessUrlRequest(7, "a", null), new DownloadRequest(null, 1, "ab", null),
                new UploadRequest(null, 2, "a", null), new ThumbnailRequest(3, "a", 5, null), new SessionRequest(4, null, null),
                new ShakeHandOneRequest(null, 5, null), new ShakeHandTwoRequest(null, 6, method, null),
                new GetBusiDataRequest(8, null), new AddressTrackerRequest(null, 4),
                new SubmitSliceRequest(9, new BmobSliceTask("v", 1, 2, 3, 4, 5, 6, 7), null),
                new MultiFileRequest(10, null, Arrays.asList(entry), null) };
        // Each frame is a four-byte request id, a four-byte per-type int, a four-byte body length,
        // then the body. For example, the first frame is id 7, int 2, length 3, and the string "a"
        // as 0001 61.
        String[] frames = { "000000070000000200000003000161", "00000001000000010000000400026162",
                "000000020000000000000003000161", "00000003000000020000000700016100000005",
                "000000040000000200000000", "000000050000000300000000",
                "0000000600000004000000020102", "000000080000000200000000",
                "000000040000000500000000",
                "0000000900000002000000230001760000000100000002000000030000000400000005000000060000000000000007",
                "0000000a000000020000001d0000000100016900016e00017000000002000000010000000000000003" };
        // The slice frame's length 0x23 is 35, a 3-byte string plus eight ints; the multi-file
        // frame's 0x1d is 29, an int count plus one 25-byte entry.
        for (int i = 0; i < requests.length; i++) {
            // The class name in the failure message shows which request's frame differs.
            assertEquals(requests[i].getClass().getSimpleName(), frames[i], hex(requests[i].buildBuffer()));
        }
    }

    @Test
    public void bodyThatCannotBeEncodedIsSentEmpty() {
        char[] big = new char[70000];
        Arrays.fill(big, 'x');
        // 70000 characters exceed the 65535 that a two-byte length prefix can hold, so only the
        // 12-byte header is sent, with length 0.
        assertEquals(12, new AccessUrlRequest(1, new String(big), null).buildBuffer().remaining());
        // A bare BaseRequest has id 0, a per-type int of -1 and an empty body.
        assertEquals("00000000ffffffff00000000", hex(new BaseRequest().buildBuffer()));
    }

    @Test
    public void keepsTagStateAndPayload() {
        // withTag and withState return the request itself, so the calls chain.
        BaseRequest r = new GetBusiDataRequest(5, null).withTag("t").withState(3);
        Message m = new Message();
        r.setPayload(m);
        assertEquals("t", r.getTag());
        assertEquals(3, r.getState());
        assertEquals(5, r.getRequestId());
        assertEquals(BusiType.GetBusiData, r.getBusiType());
        assertSame(m, r.getPayload());
    }
}
