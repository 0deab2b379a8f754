package com.brinetec.android.plugin.ui;

import android.view.View;

import com.edog.ELibrary;

/**
 * One instance can serve every key, since it holds only the popup.
 */
final class KeyboardKeyClickListener implements View.OnClickListener{
	final KeyboardPopupWindow owner;

	static {
		ELibrary.getLibrary().i1("ODEx");
	}

	KeyboardKeyClickListener(KeyboardPopupWindow owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
	}
}
