/*
 * A click listener for an ActionPopup's close button. It only dismisses the popup, so the callback
 * gets onCancel unless a submit already happened.
 */
package com.brinetec.android.plugin.ui;

import android.view.View;

import com.edog.ELibrary;

final class CloseClickListener implements View.OnClickListener {
    final ActionPopup popup;

    CloseClickListener(ActionPopup actionPopup) {
        this.popup = actionPopup;
    }

    @Override
    public final void onClick(View view) {
        popup.dismiss();
    }

    static {
        ELibrary.getLibrary().i1("ODE4");
    }
}
