/*
 * Full-screen numeric keyboard popup with ten digit keys, delete and close, whose typed text lives
 * in inputText and is copied into the EditText for display. create replaces any open keyboard in
 * the static instance and dismiss empties it again. The key, delete and close listeners in this
 * package read and write its state through the static accessors, and showError and the digit
 * listener toggle errorShown together with the field's background. The close listener decides
 * between reporting the text to the KeyboardCallback and showing an error.
 */
package com.brinetec.android.plugin.ui;

import android.content.Context;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.edog.ELibrary;
import com.brinetec.android.plugin.util.ResourceUtils;

/**
 * Custom keyboard popup window.
 */
public final class KeyboardPopupWindow extends PopupWindow {

	/**
	 * The keyboard built by the latest create; null once it is dismissed.
	 */
	private static KeyboardPopupWindow instance;
	private Context context;
	private View anchorView;
	private EditText passwordField;
	private int minLength;
	private int maxLength;
	private String title;
	private boolean secure;
	private boolean allowEmpty;
	private String hint;
	/**
	 * Starts empty; the key and delete listeners keep it and the field's text in step.
	 */
	private String inputText = "";
	private KeyboardCallback listener;
	/**
	 * Set by showError and cleared by the next digit key press.
	 */
	private boolean errorShown;

	static {
		ELibrary.getLibrary().i1("ODA5");
	}
	
	/**
	 * Dismisses any keyboard still open before building the new one; the listener and animation
	 * style are set after construction, and showing the returned popup is left to the caller.
	 */
	public static KeyboardPopupWindow create(Context context, View anchorView, String title, int minLength, int maxLength, String hint, boolean secure, boolean allowEmpty, int style, KeyboardCallback listener) {
		if (instance != null) {
			instance.dismiss();
		}
		instance = new KeyboardPopupWindow(anchorView, context, title, minLength, maxLength, hint, secure, allowEmpty);
		instance.listener = listener;
		instance.setAnimationStyle(style);
		return instance;
	}

	/**
	 * Looks a view up by its id name inside the content view; null when the name is not an id of
	 * the context's package.
	 */
	private View findView(String name) {
		return ResourceUtils.findViewByName(anchorView, context, name);
	}

	/**
	 * Depends on the fields the constructor sets first: title, hint and secure shape the field,
	 * and every named view must exist, since a missing one comes back null and the call on it
	 * throws.
	 */
	private void initViews() {
		((TextView) findView("brinetec_keyboard_title")).setText(title);
		passwordField = (EditText) findView("brinetec_keyboard_input");
		passwordField.setHint(hint);
		if (secure) {
			// Only masks the displayed digits; inputText still holds them in plain form.
			passwordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
		}
		KeyboardKeyClickListener keyListener = new KeyboardKeyClickListener(this);
		// Keys are found by name, brinetec_keyboard_key_0 through brinetec_keyboard_key_9, and
		// share one listener that reads the digit from the clicked view.
		for (int i = 0; i <= 9; i++) {
			findView("brinetec_keyboard_key_" + i).setOnClickListener(keyListener);
		}
		findView("brinetec_keyboard_delete").setOnClickListener(new KeyboardDeleteClickListener(this));
		findView("brinetec_keyboard_close").setOnClickListener(new KeyboardCloseClickListener(this));
		// The content view is the mask around the panel: a tap on it closes the keyboard.
		anchorView.setOnClickListener(new ClickHandler(this));
	}

	/**
	 * Callers also set the field's text, so stored and shown text stay equal.
	 */
	static void setInputText(KeyboardPopupWindow keyboard, String text) {
		keyboard.inputText = text;
	}

	static boolean isErrorShown(KeyboardPopupWindow keyboard) {
		return keyboard.errorShown;
	}

	static EditText getPasswordField(KeyboardPopupWindow keyboard) {
		return keyboard.passwordField;
	}

	/**
	 * Shows the message as a toast and marks the input field with the error background.
	 */
	static void showError(KeyboardPopupWindow keyboard, String message) {
		Toast.makeText(keyboard.context, message, Toast.LENGTH_LONG).show();
		int backgroundId = ResourceUtils.getResourceId(keyboard.context, "brinetec_keyboard_red_bg", "drawable");
		// getIdentifier returns 0 for an unknown name, so a missing drawable only skips the red
		// background; the toast and the flag still apply.
		if (backgroundId > 0 && keyboard.passwordField != null) {
			keyboard.passwordField.setBackgroundResource(backgroundId);
		}
		keyboard.errorShown = true;
	}

	static Context getContext(KeyboardPopupWindow keyboard) {
		return keyboard.context;
	}

	static void clearError(KeyboardPopupWindow keyboard) {
		keyboard.errorShown = false;
	}

	static boolean isAllowEmpty(KeyboardPopupWindow keyboard) {
		return keyboard.allowEmpty;
	}

	static String getInputText(KeyboardPopupWindow keyboard) {
		return keyboard.inputText;
	}

	static int getMaxLength(KeyboardPopupWindow keyboard) {
		return keyboard.maxLength;
	}

	static int getMinLength(KeyboardPopupWindow keyboard) {
		return keyboard.minLength;
	}

	static KeyboardCallback getListener(KeyboardPopupWindow keyboard) {
		return keyboard.listener;
	}

	@Override
	public final void dismiss() {
		super.dismiss();
		// Frees the slot so the next create has no keyboard to dismiss.
		instance = null;
	}

    private KeyboardPopupWindow(View view, Context context, String title, int minLength, int maxLength, String hint, boolean secure, boolean allowEmpty) {
        // The view is both content and anchor; false makes the popup not focusable.
        super(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        this.context = context;
        this.anchorView = view;
        this.minLength = minLength;
        this.maxLength = maxLength;
        this.hint = hint;
        this.secure = secure;
        this.allowEmpty = allowEmpty;
        this.title = title;
        // Runs last, once every field it reads has been assigned.
        this.initViews();
    }
}
