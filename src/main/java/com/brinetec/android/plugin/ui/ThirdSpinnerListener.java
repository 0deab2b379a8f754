/*
 * Day spinner listener: writes the chosen day into the popup's shared calendar and leaves value,
 * text and the selected flag as they are.
 */
package com.brinetec.android.plugin.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.edog.ELibrary;

import java.util.Calendar;

final class ThirdSpinnerListener implements AdapterView.OnItemSelectedListener {

    final SpinnerSelectionListener owner;
    private final ArrayAdapter adapter;

    static {
        ELibrary.getLibrary().i1("ODAy");
    }

    ThirdSpinnerListener(SpinnerSelectionListener owner, ArrayAdapter adapter) {
        this.owner = owner;
        this.adapter = adapter;
    }

    /**
     * Reads the day from the adapter over the list SecondSpinnerListener rebuilds, so parseInt
     * sees two-digit strings such as "07".
     */
    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        // The day only refines the calendar; the reported validity stays year and month.
        ValidDatePopupWindow.getCalendar(owner.owner).set(Calendar.DAY_OF_MONTH, Integer.parseInt(String.valueOf(adapter.getItem(position))));
    }

    @Override
    public final void onNothingSelected(AdapterView parent) {
    }
}
