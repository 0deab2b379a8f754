/*
 * Runnable that pairs a Task with a start time and an attempt count. One constructor starts a new
 * entry at the current time with zero attempts; the other restores both values as given. The
 * duration comes from the task, converted by ConvertUtils.toLong.
 */
package com.bmob.transfer.task;

import android.content.Context;

import com.bmob.btp.message.model.Task;
import com.bmob.utils.ConvertUtils;
import com.edog.ELibrary;

public class TimedTask implements Runnable {
    Context context;
    Task task;
    private long startTime;
    private int attempts;

    public final Task getTask() {
		return task;
	}

    public final int getAttempts() {
		return attempts;
	}

    public final long getStartTime(){
		return startTime;
	}

	public final long getDuration() {
        return ConvertUtils.toLong(this.task.getDuration());
	}

	public TimedTask(Context context, Task task) {
		this.context = context;
		// Start time in milliseconds since the epoch.
		this.startTime = System.currentTimeMillis();
        this.attempts = 0;
		this.task = task;
	}

	public TimedTask(Context context, long startTime, int attempts, Task task) {
        this.context = context;
        this.startTime = startTime;
        this.attempts = attempts;
        this.task = task;
	}

    static {
        ELibrary.getLibrary().i1("MjU3");
    }
	@Override
	public void run() {attempts++;}
}
