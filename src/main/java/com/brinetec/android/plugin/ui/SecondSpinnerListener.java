/*
 * Month spinner listener of the date popup: on each month choice it moves the shared calendar to
 * that month, rebuilds the day list to the month's length and shows year and month as the
 * selection.
 */
package com.brinetec.android.plugin.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.edog.ELibrary;

import java.util.Calendar;
import java.util.List;

final class SecondSpinnerListener implements AdapterView.OnItemSelectedListener {

    final SpinnerSelectionListener owner;
    private final ArrayAdapter adapter;

    static {
        ELibrary.getLibrary().i1("ODAx");
    }

    SecondSpinnerListener(SpinnerSelectionListener owner, ArrayAdapter adapter) {
        this.owner = owner;
        this.adapter = adapter;
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        String month = String.valueOf(parent.getItemAtPosition(position));
        Calendar c = ValidDatePopupWindow.getCalendar(owner.owner);
        // The day goes to 1 before the month changes so the lenient calendar cannot roll over:
        // from the 31st, picking "02" would otherwise land in March.
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.MONTH, Integer.parseInt(month) - 1);
        List days = ValidDatePopupWindow.getDayItems(owner.owner);
        days.clear();
        // getActualMaximum uses the calendar's year, so "02" gives 29 entries in a leap year and
        // 28 otherwise; the list is changed in place, which is why the adapter is notified.
        for (int d = 1; d <= c.getActualMaximum(Calendar.DAY_OF_MONTH); d++) {
            days.add(String.format("%02d", d));
        }
        adapter.notifyDataSetChanged();
        ValidDatePopupWindow.setDateSelected(owner.owner, true);
        // The month goes out as listed, already two digits, e.g. "2030" and "07".
        owner.owner.setDisplayedDate("" + c.get(Calendar.YEAR), month);
    }

    @Override
    public final void onNothingSelected(AdapterView parent) {
    }
}
