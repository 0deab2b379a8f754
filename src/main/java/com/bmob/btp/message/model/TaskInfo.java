/*
 * Payload describing a transfer task (name, path, total size, block size and count, a verified
 * flag, plus state and progress counters) that serializes through the inherited encode. There are
 * no setters, so every field keeps its constructor value for the object's whole life.
 */
package com.bmob.btp.message.model;

import com.edog.ELibrary;

public final class TaskInfo extends Payload {

    private static final long serialVersionUID = 1L;

    private String name;
    private int state;
    private int transferred;
    private int errorCount;
    private int retryCount;
    private int totalSize;
    private boolean verified;
    private boolean paused;
    private boolean finished;
    private String path;
    private int blockSize;
    private int blockCount;

    // state、paused、retryCount、transferred、errorCount、finished 使用固定初值，忽略对应参数
    public TaskInfo(String name, int state, boolean paused, String path, int retryCount, int transferred, int errorCount, int totalSize, int blockSize, int blockCount, boolean finished, boolean verified) {
        this.name = name;
        this.state = 1;
        this.paused = false;
        this.path = path;
        this.retryCount = 0;
        this.transferred = 0;
        this.errorCount = 0;
        this.totalSize = totalSize;
        this.blockSize = blockSize;
        this.blockCount = blockCount;
        this.finished = false;
        this.verified = verified;
    }

    /**
     * Fields reach encode as name, state, transferred, errorCount, retryCount, totalSize,
     * verified, paused, finished, path, blockSize, blockCount. This differs from the constructor's
     * parameter order.
     */
    @Override
    public final byte[] toBytes(){return encode(name, state, transferred, errorCount, retryCount, totalSize, verified, paused, finished, path, blockSize, blockCount);}

    static{ELibrary.getLibrary().i1("MTgxNg==");}
}
