/*
 * Tests the message model classes in three ways: parsing server JSON replies that have required
 * keys, writing binary payloads, and JSON round trips. The binary checks read the bytes back with
 * DataInputStream, so each string appears as a two-byte length followed by its bytes.
 */
package com.bmob.btp.message.model;

import static org.junit.Assert.*;

import com.bmob.btp.protocol.Message;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModelTest {

    private static JSONObject j(String s) throws JSONException {
        return new JSONObject(s);
    }

    @Test
    public void parsesServerReplies() throws Exception {
        // fz is 5000000000, above Integer.MAX_VALUE, so getFileSize has to keep it as a long.
        TransferSpec spec = new TransferSpec(j("{bz:1024,nt:1,fz:5000000000,ft:2,ct:3}"));
        assertEquals(1024, spec.getBufferSize());
        assertEquals(5000000000L, spec.getFileSize());
        assertEquals(3, spec.getChunkCount());
        // r:300 comes back as 44, which is the low eight bits of 300 (300 - 256).
        assertEquals(44, new FileStatus(j("{r:300,fn:'a',un:'u'}")).getStatus());
        MediaBatch batch = new MediaBatch(j("{fzl:9,ud:'d',st:1,sma:[{id:7,m:1,w:640,h:480}]}"));
        assertEquals("d", batch.getUploadDir());
        assertEquals(640, batch.getThumbnails().get(0).getWidth());
        TransferDetail detail = new TransferDetail(j("{bz:1,nt:2,sn:3,s:4,ct:5,url:'x'}"));
        assertEquals("x", detail.getFileRef().getUrl());
        // A TransferDetail without a group key leaves the file ref's group null rather than
        // throwing.
        assertNull(detail.getFileRef().getGroup());
        // p:200 reads as -56, which is 200 taken as a signed byte.
        assertEquals(-56, new UploadStatus(j("{r:1,p:200,tfn:'t'}")).getPercent());
        assertEquals("h", new HostInfo(j("{ip:'h',st:1}")).getIpAddress());
        ResultInfo result = new ResultInfo(j("{rc:1,ru:'u',au:'a',aut:2}"));
        // ResultInfo has no label until resolve is called, and resolve takes it from ru.
        assertNull(result.getLabel());
        assertEquals("u", result.resolve(0, new Message()).getLabel());
        assertEquals("k", new TokenInfo(j("{jser:'s',tk:'k',cn:'c',ct:'t'}")).getToken());
    }

    @Test
    public void missingRequiredKeyThrows() throws Exception {
        // Each JSON lacks one key its parser needs: ct, un, aut, and the thumbnail's m, w and h.
        String[] bad = { "{bz:1,nt:1,fz:1,ft:1}", "{r:1,fn:'a'}", "{rc:1,ru:'u',au:'a'}", "{fzl:9,ud:'d',st:1,sma:[{id:7}]}" };
        for (int i = 0; i < 4; i++) {
            try {
                JSONObject o = j(bad[i]);
                // fail throws an AssertionError, which this catch does not swallow, so a parser
                // that accepts the JSON fails the test.
                Object r = i == 0 ? new TransferSpec(o) : i == 1 ? new FileStatus(o) : i == 2 ? new ResultInfo(o) : new MediaBatch(o);
                fail(bad[i]);
            } catch (JSONException expected) {
            }
        }
    }

    @Test
    public void encodesPayloads() throws Exception {
        assertArrayEquals(new byte[] { 0, 1, 'a' }, new FileLookup("a").toBytes());
        assertArrayEquals(new byte[] { 0, 0 }, new MessageRef(null).toBytes());
        // The trailing int is 2, not the 99 passed to the constructor.
        assertArrayEquals(new byte[] { 0, 2, 'a', 'b', 0, 0, 0, 2 }, new FileRequest("ab", 99).toBytes());
        FileTransfer transfer = new FileTransfer("a", 1);
        transfer.setType(2);
        assertArrayEquals(new byte[] { 0, 1, 'a', 0, 0, 0, 1, 0, 0, 0, 2 }, transfer.toBytes());
        // The 30 bytes are two one-character strings at 3 bytes each plus six ints at 4 bytes
        // each.
        byte[] chunk = new ChunkHeader("d", 1, 2, "k", 3, 4, 5, 6).toBytes();
        assertEquals(30, chunk.length);
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(chunk));
        assertEquals("d", in.readUTF());
        assertEquals("k", in.readUTF());
        int[] ints = new int[6];
        for (int i = 0; i < 6; i++) ints[i] = in.readInt();
        // The ints are written in the order 1, 4, 2, 6, 5, 3 of the constructor's values, not in
        // argument order.
        assertArrayEquals(new int[] { 1, 4, 2, 6, 5, 3 }, ints);
        byte[] task = new TaskInfo("n", 9, true, "p", 9, 9, 9, 100, 10, 10, true, true).toBytes();
        assertEquals(37, task.length);
        // Bytes 3 to 10 follow the 3-byte name and read as int 1, then int 0.
        assertArrayEquals(new byte[] { 0, 0, 0, 1, 0, 0, 0, 0 }, Arrays.copyOfRange(task, 3, 11));
        FileEntry entry = new FileEntry(null, "i", "n", "p", 1, 2, 3L);
        byte[] e = entry.toBytes();
        // A FileEntry is 25 bytes: three one-character strings (9), two ints (8) and a long (8).
        assertEquals(25, e.length);
        byte[] listing = new DirectoryListing(1L, (short) 2, 3L, "o", 1, Arrays.asList(entry, entry)).toBytes();
        // The listing writes a 25-byte header and then each entry in turn, so the second entry
        // sits at bytes 50 to 75.
        assertEquals(25 + 2 * 25, listing.length);
        assertArrayEquals(e, Arrays.copyOfRange(listing, 50, 75));
        // A null entry list with a count of 0 yields the header alone.
        assertEquals(25, new DirectoryListing(1L, (short) 2, 3L, "o", 0, null).toBytes().length);
    }

    @Test
    public void jsonViewsRoundTrip() throws Exception {
        JSONObject json = new FileEntry(null, "m", "o", "f", 4, 5, 6L).toJSONObject();
        assertEquals("m", json.getString("md5"));
        assertEquals(4, json.getInt("size"));
        assertEquals(5, json.getInt("sequence"));
        // toString gives the JSON text of toJSONObject.
        assertEquals(json.toString(), new FileEntry(null, "m", "o", "f", 4, 5, 6L).toString());
        // A Thumbnail rebuilt from its own JSON keeps its id, width and height.
        Thumbnail t = new Thumbnail(new Thumbnail(j("{id:7,m:1,w:640,h:480}")).toJSONObject());
        assertEquals(7, t.getId());
        assertEquals(640, t.getWidth());
        assertEquals(480, t.getHeight());
    }
}
