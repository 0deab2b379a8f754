package com.bmob.btp.callback;

/**
 * The listener a request is made with.
 */
public interface IListener {
}
