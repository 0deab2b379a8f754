package com.brinetec.android.plugin.ui;

import android.app.DatePickerDialog;
import android.view.View;

import com.edog.ELibrary;

/**
 * Keeps the OnDateSetListener it was constructed with.
 */
final class DatePickerClickListener implements View.OnClickListener {

    final ValidDatePopupWindow owner;
    private final DatePickerDialog.OnDateSetListener callback;

    static {
        ELibrary.getLibrary().i1("ODA0");
    }

    DatePickerClickListener(ValidDatePopupWindow owner, DatePickerDialog.OnDateSetListener callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
    }
}
