/*
 * Backspace key: removes the last character of the keyboard's text and shows the shorter text in
 * the input field.
 */
package com.brinetec.android.plugin.ui;

import android.view.View;

import com.edog.ELibrary;

final class KeyboardDeleteClickListener implements View.OnClickListener {
	final KeyboardPopupWindow owner;

	static {
		ELibrary.getLibrary().i1("ODEy");
	}

	KeyboardDeleteClickListener(KeyboardPopupWindow owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		String t = KeyboardPopupWindow.getInputText(owner);
		// Null or empty text is left alone, so repeated presses stop at empty; the stored text and
		// the field are updated together.
		if (t != null && t.length() > 0) {
			t = t.substring(0, t.length() - 1);
			KeyboardPopupWindow.setInputText(owner, t);
			KeyboardPopupWindow.getPasswordField(owner).setText(t);
		}
	}
}
