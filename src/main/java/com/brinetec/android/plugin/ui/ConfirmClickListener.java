/*
 * Forwards each click on the view it is attached to into the owning PageHost's onConfirm; which
 * view was clicked is not used.
 */
package com.brinetec.android.plugin.ui;

import android.view.View;

import com.edog.ELibrary;

final class ConfirmClickListener implements View.OnClickListener {

    final PageHost owner;

    static {
        ELibrary.getLibrary().i1("Nzkz");
    }

    ConfirmClickListener(PageHost owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        owner.onConfirm();
    }
}
