/*
 * Two-method result contract: the text on submit, no arguments on cancel.
 */
package com.brinetec.android.plugin.ui;

/**
 * Result of an ActionPopup: either the submitted text or a cancel, once per popup.
 */
public interface PopupCallback {
    void onSubmit(String text);

    void onCancel();
}
