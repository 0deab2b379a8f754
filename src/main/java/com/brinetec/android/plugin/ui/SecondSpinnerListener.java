package com.brinetec.android.plugin.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.edog.ELibrary;

/**
 * Owned by a SpinnerSelectionListener, not by the popup directly. It reaches the popup through
 * owner.owner.
 */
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
    }

    @Override
    public final void onNothingSelected(AdapterView parent) {
    }
}
