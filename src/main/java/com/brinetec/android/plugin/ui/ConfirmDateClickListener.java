/*
 * Confirms the date popup: while no date is marked selected it shows a long toast and stays open,
 * otherwise it closes the popup and then hands the stored value and text to the callback.
 */
package com.brinetec.android.plugin.ui;

import android.view.View;
import android.widget.Toast;

import com.edog.ELibrary;

final class ConfirmDateClickListener implements View.OnClickListener {

    final ValidDatePopupWindow owner;

    static {
        ELibrary.getLibrary().i1("ODA2");
    }

    ConfirmDateClickListener(ValidDatePopupWindow owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        if (!ValidDatePopupWindow.isDateSelected(owner)) {
            Toast.makeText(ValidDatePopupWindow.getActivity(owner), "请选择有效期", Toast.LENGTH_LONG).show();
            return;
        }
        // The callback is read before dismiss, and dismiss leaves the popup's fields intact, so
        // value and text can still be read afterwards; dismissing first also frees the shared
        // instance before the callback runs.
        DateSelectCallback cb = ValidDatePopupWindow.getCallback(owner);
        owner.dismiss();
        if (cb != null) {
            cb.onDateSelected(ValidDatePopupWindow.getSelectedValue(owner), ValidDatePopupWindow.getSelectedText(owner));
        }
    }
}
