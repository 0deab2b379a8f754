/*
 * On a click, hides the soft keyboard for the popup's EditText and then dismisses the popup. The
 * static block calls ELibrary once, when the class is loaded.
 */
package com.brinetec.android.plugin.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.edog.ELibrary;

/**
 * Cancel listener tied to one popup and its EditText. Both references are final and set once here.
 */
final class ActionCancelClickListener implements View.OnClickListener {
    private final EditText editText;
    final ActionPopup popup;

    ActionCancelClickListener(ActionPopup actionPopup, EditText editText) {
        this.popup = actionPopup;
        this.editText = editText;
    }

    @Override
    public final void onClick(View view) {
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding first uses the EditText's window token while the popup window still exists; flag
        // 0 asks for no extra options.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        popup.dismiss();
    }

    static {
        ELibrary.getLibrary().i1("ODE2");
    }
}
