/*
 * Immutable value object: the constructor stores eight settings as given, with no checks, and only
 * getters follow.
 */
package com.bmob.video;

/**
 * The settings of one video slice to submit.
 */
public class BmobSliceTask {

    private String fileName;
    private int audioBitrate;
    private int asmp;
    private int width;
    private int height;
    private int videoBitrate;
    private int videoFps;
    private int tst;

    /**
     * Seven of the eight arguments are ints in a fixed order, so swapping width and height still
     * compiles; callers must match this order exactly.
     */
    public BmobSliceTask(String fileName, int audioBitrate, int asmp, int width, int height, int videoBitrate, int videoFps, int tst) {
        this.fileName = fileName;
        this.audioBitrate = audioBitrate;
        this.asmp = asmp;
        this.width = width;
        this.height = height;
        this.videoBitrate = videoBitrate;
        this.videoFps = videoFps;
        this.tst = tst;
    }

    public String getFileName() {
        return fileName;
    }

    public int getAudioBitrate() {
        return audioBitrate;
    }

    public int getAsmp() {
        return asmp;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getVideoBitrate() {
        return videoBitrate;
    }

    public int getVideoFps() {
        return videoFps;
    }

    public int getTst() {
        return tst;
    }
}
