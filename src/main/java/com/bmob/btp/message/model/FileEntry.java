/*
 * Describes one file entry (digest, two names, sequence, size, timestamp and sender) as an
 * encodable payload and also as a JSON object. toString returns that JSON text.
 */
package com.bmob.btp.message.model;

import com.edog.ELibrary;

import org.json.JSONException;
import org.json.JSONObject;

public final class FileEntry extends Payload {

    private static final long serialVersionUID = 1L;

    private String id;
    private String name;
    private String path;
    private int index;
    private int count;
    private long timestamp;
    private Sender sender;

    /**
     * Parameters land in differently named fields: md5 goes to id, oldname to name, filename to
     * path, size to count and sequence to index.
     */
    public FileEntry(Sender sender, String md5, String oldname, String filename, int size, int sequence, long timestamp) {
        this.sender = sender;
        this.name = oldname;
        this.path = filename;
        this.index = sequence;
        this.count = size;
        this.id = md5;
        this.name = oldname;
        this.timestamp = timestamp;
    }

    /**
     * Uses the keys md5, oldname, filename, size, sequence and timestamp, and leaves sender out.
     * Any JSONException makes it return null rather than a partly filled object.
     */
    public final JSONObject toJSONObject(){
        JSONObject json = new JSONObject();
        try {
            json.put("md5", id);
            json.put("oldname", name);
            json.put("filename", path);
            json.put("size", count);
            json.put("sequence", index);
            json.put("timestamp", timestamp);
        } catch (JSONException e) {
            return null;
        }
        return json;
    }

    public final String getId(){return id;}
    public final String getName(){return name;}
    public final String getPath(){return path;}
    public final int getIndex(){return index;}
    public final int getCount(){return count;}
    public final long getTimestamp(){return timestamp;}
    public final Sender getSender(){return sender;}

    /**
     * Encodes id, name, path, index, count, timestamp in that order; sender is not included,
     * matching the JSON form.
     */
    @Override
    public final byte[] toBytes(){return encode(id, name, path, index, count, timestamp);}
    /**
     * Reuses toJSONObject, so the text shows the JSON keys, not the field names.
     */
    @Override
    public final String toString(){return toJSONObject().toString();}

    static{ELibrary.getLibrary().i1("MTgyMg==");}
}
