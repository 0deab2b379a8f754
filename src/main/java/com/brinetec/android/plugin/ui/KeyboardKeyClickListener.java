/*
 * Digit key handler shared by all ten keys: appends the clicked key's label to the keyboard text
 * and clears a shown error.
 */
package com.brinetec.android.plugin.ui;

import android.view.View;
import android.widget.TextView;

import com.edog.ELibrary;
import com.brinetec.android.plugin.util.ResourceUtils;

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
		String t = KeyboardPopupWindow.getInputText(owner);
		if (t == null) {
			t = "";
		}
		// Presses at maxLength are dropped: with maxLength 6 a seventh digit is ignored, and
		// maxLength 0 accepts none. The label is read from the clicked view cast to TextView.
		if (t.length() < KeyboardPopupWindow.getMaxLength(owner)) {
			t += ((TextView) v).getText();
			KeyboardPopupWindow.setInputText(owner, t);
			KeyboardPopupWindow.getPasswordField(owner).setText(t);
		}
		// Any key press, even one dropped at the limit, clears the error flag and swaps
		// showError's red background for the white one.
		if (KeyboardPopupWindow.isErrorShown(owner)) {
			KeyboardPopupWindow.clearError(owner);
			KeyboardPopupWindow.getPasswordField(owner).setBackgroundResource(
					ResourceUtils.getResourceId(KeyboardPopupWindow.getContext(owner), "brinetec_keyboard_white_bg", "drawable"));
		}
	}
}
