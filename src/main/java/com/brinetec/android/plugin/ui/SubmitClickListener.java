/*
 * A click listener for an ActionPopup's submit button. It reads the field's text at click time and
 * passes it to ActionPopup.submit, which closes the popup and calls onSubmit without onCancel.
 */
package com.brinetec.android.plugin.ui;

import android.view.View;
import android.widget.EditText;

import com.edog.ELibrary;

final class SubmitClickListener implements View.OnClickListener {
    private final EditText editText;
    final ActionPopup popup;

    SubmitClickListener(ActionPopup actionPopup, EditText editText) {
        this.popup = actionPopup;
        this.editText = editText;
    }

    @Override
    public final void onClick(View view) {
        ActionPopup.submit(popup, editText.getText().toString());
    }

    static {
        ELibrary.getLibrary().i1("ODE3");
    }
}
