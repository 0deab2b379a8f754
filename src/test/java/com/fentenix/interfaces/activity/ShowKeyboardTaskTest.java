/*
 * Checks that running ShowKeyboardTask for an EditText in a live BaseActivity makes the soft
 * keyboard visible, as reported by the InputMethodManager shadow.
 */
package com.fentenix.interfaces.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShowKeyboardTaskTest {
    @Test
    public void keyboardTaskOpensSoftInput() {
        BaseActivity a = Robolectric.buildActivity(BaseActivity.class).setup().get();
        EditText et = new EditText(a);
        // The EditText is attached to the window so the input method can serve it.
        a.setContentView(et);
        new ShowKeyboardTask(a, et).run();
        InputMethodManager imm = (InputMethodManager) a.getSystemService(Context.INPUT_METHOD_SERVICE);
        assertTrue(shadowOf(imm).isSoftInputVisible());
    }
}
