package com.brinetec.android.plugin.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.edog.ELibrary;

/**
 * Keeps the adapter and spinner it was built with, next to its popup.
 */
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
    }

    @Override
    public final void onNothingSelected(AdapterView parent) {
    }
}
