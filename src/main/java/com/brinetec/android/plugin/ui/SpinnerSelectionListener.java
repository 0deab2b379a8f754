/*
 * Year spinner listener of the date popup, and the object through which the month and day
 * listeners reach the popup. On each year choice it sets the calendar year, rebuilds the month
 * list, moves the month spinner to its first entry and shows that year and month.
 */
package com.brinetec.android.plugin.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.edog.ELibrary;

import java.util.Calendar;
import java.util.List;

final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {

    final ValidDatePopupWindow owner;
    private final ArrayAdapter data;
    private final Spinner spinner;

    static {
        ELibrary.getLibrary().i1("ODAw");
    }

    SpinnerSelectionListener(ValidDatePopupWindow owner, ArrayAdapter data, Spinner spinner) {
        this.owner = owner;
        this.data = data;
        this.spinner = spinner;
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        int year = Integer.parseInt(String.valueOf(parent.getItemAtPosition(position)));
        Calendar c = ValidDatePopupWindow.getCalendar(owner);
        c.set(Calendar.YEAR, year);
        // In the start year only the months after the given month remain.
        int first = year == ValidDatePopupWindow.getYearIndex(owner) ? ValidDatePopupWindow.getMonthIndex(owner) + 1 : 1;
        // The list starts at first, which is monthIndex plus 1: with monthIndex 4 the start year
        // lists "05" to "12", and every other year lists "01" to "12".
        List months = ValidDatePopupWindow.getMonthItems(owner);
        months.clear();
        for (int m = first; m <= 12; m++) {
            months.add(String.format("%02d", m));
        }
        data.notifyDataSetChanged();
        // The first entry now holds first, matching the calendar month set next.
        spinner.setSelection(0);
        // first minus 1 turns the listed number back into a Calendar month, so "05" sets MONTH 4
        // and calendar and display agree.
        c.set(Calendar.MONTH, first - 1);
        ValidDatePopupWindow.setDateSelected(owner, true);
        owner.setDisplayedDate("" + year, String.format("%02d", first));
    }

    @Override
    public final void onNothingSelected(AdapterView parent) {
    }
}
