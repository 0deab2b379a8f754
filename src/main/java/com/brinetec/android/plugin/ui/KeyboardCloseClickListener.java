/*
 * Close key of the numeric keyboard: checks the typed text against the popup's rules, shows an
 * error and keeps the keyboard open when a rule fails, and otherwise dismisses and reports the
 * text.
 */
package com.brinetec.android.plugin.ui;

import android.view.View;

import com.edog.ELibrary;

final class KeyboardCloseClickListener implements View.OnClickListener {

	final KeyboardPopupWindow owner;

	static {
		ELibrary.getLibrary().i1("ODEw");
	}

	@Override
	public final void onClick(View v) {
		String t = KeyboardPopupWindow.getInputText(owner);
		if (t == null) {
			t = "";
		}
		// Empty text passes only with allowEmpty; it then skips the length check below and is
		// reported as "".
		if (t.length() == 0 && !KeyboardPopupWindow.isAllowEmpty(owner)) {
			KeyboardPopupWindow.showError(owner, "输入不能为空");
			return;
		}
		int min = KeyboardPopupWindow.getMinLength(owner);
		// The minimum applies only to non-empty text: with min 6, "123" fails while "123456"
		// passes.
		if (t.length() > 0 && t.length() < min) {
			KeyboardPopupWindow.showError(owner, "请至少输入" + min + "位");
			return;
		}
		// Read before dismiss; dismiss clears only the static instance, so a callback that calls
		// create finds no keyboard to close.
		KeyboardCallback cb = KeyboardPopupWindow.getListener(owner);
		owner.dismiss();
		if (cb != null) {
			cb.onClose(t);
		}
	}

	KeyboardCloseClickListener(KeyboardPopupWindow owner) {
		this.owner = owner;
	}
}
