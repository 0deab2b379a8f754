/*
 * A click listener that dismisses the KeyboardPopupWindow it was created with, whichever view it
 * is attached to.
 */
package com.brinetec.android.plugin.ui;

import android.view.View;

import com.edog.ELibrary;

final class ClickHandler implements View.OnClickListener {
    final KeyboardPopupWindow popup;

    ClickHandler(KeyboardPopupWindow popupWindow) {
        this.popup = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        popup.dismiss();
    }

    static {
        ELibrary.getLibrary().i1("ODEz");
    }
}
