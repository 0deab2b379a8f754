/*
 * Closes the owning date popup on each click without reporting a date;
 * ValidDatePopupWindow.dismiss also closes its picker dialog and clears the shared instance.
 */
package com.brinetec.android.plugin.ui;

import android.view.View;

import com.edog.ELibrary;

final class CancelDateClickListener implements View.OnClickListener {

    final ValidDatePopupWindow owner;

    static {
        ELibrary.getLibrary().i1("ODA3");
    }

    CancelDateClickListener(ValidDatePopupWindow owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        owner.dismiss();
    }
}
