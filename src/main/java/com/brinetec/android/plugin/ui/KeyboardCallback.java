/*
 * A single callback that gets the final entered string.
 */
package com.brinetec.android.plugin.ui;

/**
 * Receives the text entered on KeyboardPopupWindow when it is closed.
 */
public interface KeyboardCallback {
    void onClose(String input);
}
