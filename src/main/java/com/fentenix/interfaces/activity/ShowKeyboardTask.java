/*
 * A TimerTask that asks the input method to show the soft keyboard for one EditText when the timer
 * fires. The static block calls ELibrary once, when the class is loaded.
 */
package com.fentenix.interfaces.activity;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.edog.ELibrary;

import java.util.TimerTask;

/**
 * Holds the activity and its EditText for as long as a Timer keeps this task scheduled.
 */
class ShowKeyboardTask extends TimerTask {

    final BaseActivity activity;
    final EditText editText;

    // Native initialisation through ELibrary
    static {
        ELibrary.getLibrary().i1("NTQx");
    }

    ShowKeyboardTask(BaseActivity activity, EditText editText) {
        super();
        this.activity = activity;
        this.editText = editText;
    }

    @Override
    public void run() {
        // run executes on the Timer's own background thread, not the UI thread; flag 0 asks for no
        // extra options.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }
}
