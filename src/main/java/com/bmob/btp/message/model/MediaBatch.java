/*
 * Parses a batch description: total size from fzl, upload directory from ud, start time from st,
 * and an array sma whose objects each become a Thumbnail. All four keys are required. A failure in
 * any element aborts the whole constructor with JSONException.
 */
package com.bmob.btp.message.model;

import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MediaBatch {

    private List<Thumbnail> thumbnails;
    private long totalSize;
    private long startTime;
    private String uploadDir;

    /**
     * Thumbnails stay null with this constructor, so getThumbnails returns null for such an
     * instance.
     */
    public MediaBatch() {
    }

    ;

    public MediaBatch(final JSONObject jsonObject) throws JSONException {
        this.totalSize = jsonObject.getLong("fzl");
        this.uploadDir = jsonObject.getString("ud");
        this.startTime = jsonObject.getLong("st");
        // A fresh list is made on each parse. getThumbnails returns this same list, not a copy, so
        // callers see and can change its contents.
        thumbnails = new ArrayList<Thumbnail>();
        thumbnails.clear();
        final JSONArray array = jsonObject.getJSONArray("sma");
        final int length = array.length();
        for (int i = 0; i < length; i++) {
            final JSONObject obj = array.getJSONObject(i);
            thumbnails.add(new Thumbnail(obj));
        }
    }

    public final long getTotalSize() {
        return totalSize;
    }

    public final String getUploadDir() {
        return uploadDir;
    }

    public final List<Thumbnail> getThumbnails() {
        return thumbnails;
    }

    public final long getStartTime() {
        return startTime;
    }

    static {
        ELibrary.getLibrary().i1("MjUz");
    }
}
