/*
 * Shows or hides the day row of the date popup on clicks of its input field.
 */
package com.brinetec.android.plugin.ui;

import android.view.View;
import android.widget.LinearLayout;

import com.edog.ELibrary;

final class PopupActionClickListener implements View.OnClickListener {

    final ValidDatePopupWindow owner;

    static {
        ELibrary.getLibrary().i1("Nzk5");
    }

    PopupActionClickListener(ValidDatePopupWindow owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        LinearLayout day = ValidDatePopupWindow.getDayLayout(owner);
        // VISIBLE becomes GONE and any other state, INVISIBLE included, becomes VISIBLE, so two
        // clicks bring a visible row back.
        day.setVisibility(day.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
