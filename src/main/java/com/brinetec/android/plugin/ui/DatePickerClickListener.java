/*
 * Opens the date picker for the owning popup, building a ValidDatePickerDialog on the first click
 * and reusing the same dialog on later clicks. Picked dates go to the listener given at
 * construction, which ValidDatePopupWindow supplies as a DateSetListener.
 */
package com.brinetec.android.plugin.ui;

import android.app.DatePickerDialog;
import android.view.View;

import com.edog.ELibrary;
import com.brinetec.android.plugin.util.ResourceUtils;

import java.util.Calendar;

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
        // Only the first click builds the dialog, from the popup's start year and month and
        // today's day of month; it is kept on the popup so that dismiss can close it too.
        if (ValidDatePopupWindow.getDatePickerDialog(owner) == null) {
            // A spinner-mode theme without calendar view: the day spinner exists to hide, and a
            // Holo calendar view rejects the dialog's time-of-day min date.
            int theme = ResourceUtils.getResourceId(ValidDatePopupWindow.getActivity(owner), "brinetec_valid_date_dialog", "style");
            ValidDatePopupWindow.setDatePickerDialog(owner, new ValidDatePickerDialog(ValidDatePopupWindow.getActivity(owner), theme, callback,
                    ValidDatePopupWindow.getYearIndex(owner), ValidDatePopupWindow.getMonthIndex(owner), Calendar.getInstance().get(Calendar.DAY_OF_MONTH)));
        }
        ValidDatePopupWindow.getDatePickerDialog(owner).show();
    }
}
