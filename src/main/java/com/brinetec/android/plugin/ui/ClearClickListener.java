/*
 * Resets the date popup's selection on click, so a later confirm is refused until a new date is
 * picked.
 */
package com.brinetec.android.plugin.ui;

import android.view.View;

import com.edog.ELibrary;

final class ClearClickListener implements View.OnClickListener {

    final ValidDatePopupWindow owner;

    static {
        ELibrary.getLibrary().i1("ODA1");
    }

    ClearClickListener(ValidDatePopupWindow owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // Clears the stored value and text, drops the selected flag that ConfirmDateClickListener
        // checks, and blanks the visible field; the calendar keeps its date.
        ValidDatePopupWindow.setSelectedValue(owner, null);
        ValidDatePopupWindow.setSelectedText(owner, null);
        ValidDatePopupWindow.setDateSelected(owner, false);
        ValidDatePopupWindow.getInputField(owner).setText("");
    }
}
