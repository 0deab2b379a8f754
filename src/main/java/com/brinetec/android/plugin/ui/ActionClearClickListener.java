/*
 * Empties the EditText on a click and does nothing else, so the popup stays open and no result is
 * sent. The static block runs once, when the class is loaded.
 */
package com.brinetec.android.plugin.ui;

import android.view.View;
import android.widget.EditText;

import com.edog.ELibrary;

/**
 * Clear listener tied to one popup and the EditText it acts on. Both references are final.
 */
final class ActionClearClickListener implements View.OnClickListener {
    final ActionPopup popup;
    private final EditText editText;

    ActionClearClickListener(ActionPopup actionPopup, EditText editText) {
        this.popup = actionPopup;
        this.editText = editText;
    }

    @Override
    public final void onClick(View view) {
        editText.setText("");
    }

    static {
        ELibrary.getLibrary().i1("ODE5");
    }
}
