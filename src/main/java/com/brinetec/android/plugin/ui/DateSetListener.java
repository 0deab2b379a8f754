/*
 * Receives the date picked in ValidDatePickerDialog, stores it on the popup as a fresh calendar,
 * marks a date as selected and shows the year and month in the input field.
 */
package com.brinetec.android.plugin.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.edog.ELibrary;

import java.util.Calendar;

final class DateSetListener implements DatePickerDialog.OnDateSetListener {

    final ValidDatePopupWindow owner;

    static {
        ELibrary.getLibrary().i1("ODAz");
    }

    DateSetListener(ValidDatePopupWindow owner) {
        this.owner = owner;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int day) {
        // Calendar.getInstance keeps the current time of day and set changes only the date.
        // Example: year 2030 with month 1 (Calendar months count from 0) shows "2030" and "02".
        Calendar c = Calendar.getInstance();
        c.set(year, month, day);
        ValidDatePopupWindow.setCalendar(owner, c);
        ValidDatePopupWindow.setDateSelected(owner, true);
        owner.setDisplayedDate("" + year, String.format("%02d", month + 1));
    }
}
