/*
 * On a click, reads the EditText's text as it is at that moment and passes it, with the popup, to
 * ActionPopup.submit. This listener itself neither hides the keyboard nor dismisses the popup.
 */
package com.brinetec.android.plugin.ui;

import android.view.View;
import android.widget.EditText;

import com.edog.ELibrary;

/**
 * Confirm listener tied to one popup and the EditText it works with. Neither reference changes
 * after construction.
 */
final class ActionConfirmClickListener implements View.OnClickListener {
    private final EditText editText;
    final ActionPopup popup;

    ActionConfirmClickListener(ActionPopup actionPopup, EditText editText) {
        this.popup = actionPopup;
        this.editText = editText;
    }

    @Override
    public final void onClick(View view) {
        ActionPopup.submit(popup, editText.getText().toString());
    }

    static {
        ELibrary.getLibrary().i1("ODE1");
    }
}
