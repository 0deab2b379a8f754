package com.brinetec.android.plugin.ui;

import android.view.View;

import com.edog.ELibrary;

/**
 * Click handler bound to one KeyboardPopupWindow.
 */
final class KeyboardCloseClickListener implements View.OnClickListener {

	final KeyboardPopupWindow owner;

	static {
		ELibrary.getLibrary().i1("ODEw");
	}

	@Override
	public final void onClick(View v) {
	}

	KeyboardCloseClickListener(KeyboardPopupWindow owner) {
		this.owner = owner;
	}
}
