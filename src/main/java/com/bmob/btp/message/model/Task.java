/*
 * Immutable holder of one duration string, returned as given, null included.
 */
package com.bmob.btp.message.model;

/**
 * A task with its duration as text.
 */
public class Task {

    private String duration;

    public Task(String duration) {
        this.duration = duration;
    }

    public String getDuration() {
        return duration;
    }
}
