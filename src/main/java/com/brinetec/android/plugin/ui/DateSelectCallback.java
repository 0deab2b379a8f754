/*
 * A single callback that gets both forms of the chosen month at once.
 */
package com.brinetec.android.plugin.ui;

/**
 * Receives the validity picked in ValidDatePopupWindow, as value ("202603") and text ("2026-03").
 */
public interface DateSelectCallback {
    void onDateSelected(String value, String text);
}
