/*
 * Dismisses the owning date popup on each click; ValidDatePopupWindow installs it on its content
 * view, the mask around the panel.
 */
package com.brinetec.android.plugin.ui;

import android.view.View;

import com.edog.ELibrary;

final class PopupClickListener implements View.OnClickListener {

    final ValidDatePopupWindow owner;

    static {
        ELibrary.getLibrary().i1("Nzk4");
    }

    PopupClickListener(ValidDatePopupWindow owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        owner.dismiss();
    }
}
