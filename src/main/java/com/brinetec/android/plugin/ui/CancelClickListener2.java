package com.brinetec.android.plugin.ui;

import android.view.View;
import android.widget.EditText;

import com.edog.ELibrary;

/**
 * Cancel listener tied to one popup and its EditText. Both references are final and set once here.
 */
final class CancelClickListener2 implements View.OnClickListener {
    private final EditText editText;
    final ActionPopup popup;

    CancelClickListener2(ActionPopup actionPopup, EditText editText) {
        this.popup = actionPopup;
        this.editText = editText;
    }

    @Override
    public final void onClick(View view) {
    }

    static {
        ELibrary.getLibrary().i1("ODE2");
    }
}
