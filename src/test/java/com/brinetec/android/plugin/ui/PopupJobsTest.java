/*
 * Drives the plugin's popups and dialogs in a real activity under Robolectric: the loading dialog,
 * the digit keyboard, the action popup, the validity date popup and its picker, and the page click
 * listeners. Views are found by resource name and clicks go through performClick. Callbacks append
 * to got, so each test can compare the whole sequence of reports at the end.
 */
package com.brinetec.android.plugin.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.Looper;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brinetec.android.plugin.BrinetecPluginLoadingActivity;
import com.brinetec.android.plugin.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PopupJobsTest {
    private BrinetecPluginLoadingActivity a;
    private final List<String> got = new ArrayList<String>();

    @Before
    public void setUp() {
        // setup runs the activity through create, start and resume, so popups have a window to
        // attach to.
        a = Robolectric.buildActivity(BrinetecPluginLoadingActivity.class).setup().get();
    }

    private View find(View root, String id) {
        // Ids are resource names, resolved against the activity's resources.
        return ResourceUtils.findViewByName(root, a, id);
    }

    /**
     * Clicks run in the given order, so a list such as delete then close forms one sequence.
     */
    private void click(View root, String... ids) {
        for (String id : ids) {
            find(root, id).performClick();
        }
    }

    private void show(android.widget.PopupWindow p) {
        // Popups anchor to the decor view at the bottom; idling the main looper runs any work they
        // post when shown.
        p.showAtLocation(a.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loadingDialogShowsMessageAndDismisses() {
        LoadingDialog.showLoading(a, "加载中", true);
        Dialog first = ShadowDialog.getLatestDialog();
        TextView text = (TextView) find(first.getWindow().getDecorView(), "brinetec_loading_text");
        assertTrue(first.isShowing());
        assertEquals("加载中", text.getText().toString());
        assertEquals(View.VISIBLE, text.getVisibility());
        // A second showLoading closes the first dialog, and passing false hides the message text.
        LoadingDialog.showLoading(a, "x", false);
        Dialog second = ShadowDialog.getLatestDialog();
        assertFalse(first.isShowing());
        assertEquals(View.GONE, find(second.getWindow().getDecorView(), "brinetec_loading_text").getVisibility());
        LoadingDialog.dismissLoading();
        // A second dismissLoading, with nothing showing, must not throw.
        LoadingDialog.dismissLoading();
        assertFalse(second.isShowing());
    }

    private KeyboardPopupWindow keyboard(View content, boolean allowEmpty) {
        // The arguments are the title, a minimum and maximum of 6 digits, the hint, password
        // masking, whether empty input is allowed, a 0, and the close callback.
        KeyboardPopupWindow k = KeyboardPopupWindow.create(a, content, "支付密码", 6, 6, "请输入", true, allowEmpty, 0,
                new KeyboardCallback() {
                    public void onClose(String input) {
                        got.add(input);
                    }
                });
        show(k);
        return k;
    }

    @Test
    public void keyboardEntersChecksAndHandsOverDigits() {
        View content = ResourceUtils.inflateLayout(a, "brinetec_keyboard_popup");
        KeyboardPopupWindow k = keyboard(content, false);
        EditText field = (EditText) find(content, "brinetec_keyboard_input");
        assertEquals("支付密码", ((TextView) find(content, "brinetec_keyboard_title")).getText().toString());
        assertEquals("请输入", field.getHint().toString());
        assertTrue(field.getTransformationMethod() instanceof PasswordTransformationMethod);
        // Closing with no input, while empty input is not allowed, shows a toast and calls nothing
        // back.
        click(content, "brinetec_keyboard_close");
        assertEquals("输入不能为空", ShadowToast.getTextOfLatestToast());
        // Seven key presses leave six digits, since the field caps input at 6.
        for (int i = 1; i <= 7; i++) {
            click(content, "brinetec_keyboard_key_" + i);
        }
        assertEquals("123456", field.getText().toString());
        // Deleting one digit leaves five, below the minimum of 6, so close shows the too-short
        // toast.
        click(content, "brinetec_keyboard_delete", "brinetec_keyboard_close");
        assertEquals("请至少输入6位", ShadowToast.getTextOfLatestToast());
        assertTrue(got.isEmpty());
        // A rejected close also paints the field with the red background.
        assertSame(a.getDrawable(ResourceUtils.getResourceId(a, "brinetec_keyboard_red_bg", "drawable")).getConstantState(),
                field.getBackground().getConstantState());
        // Typing a sixth digit clears the error and restores the white background.
        click(content, "brinetec_keyboard_key_6");
        assertFalse(KeyboardPopupWindow.isErrorShown(k));
        assertSame(a.getDrawable(ResourceUtils.getResourceId(a, "brinetec_keyboard_white_bg", "drawable")).getConstantState(),
                field.getBackground().getConstantState());
        click(content, "brinetec_keyboard_close");
        // A valid close reports the digits once and dismisses the popup.
        assertEquals("[123456]", got.toString());
        assertFalse(k.isShowing());
    }

    @Test
    public void keyboardMaskOnlyDismissesAndEmptyIsAllowedWhenAsked() {
        View content = ResourceUtils.inflateLayout(a, "brinetec_keyboard_popup");
        KeyboardPopupWindow first = keyboard(content, true);
        View other = ResourceUtils.inflateLayout(a, "brinetec_keyboard_popup");
        // Showing a second keyboard closes the first.
        KeyboardPopupWindow second = keyboard(other, true);
        assertFalse(first.isShowing());
        // Clicking the content root outside the keys only dismisses; the callback is not called.
        other.performClick();
        assertFalse(second.isShowing());
        assertTrue(got.isEmpty());
        keyboard(content, true);
        click(content, "brinetec_keyboard_close");
        // An empty close reports the empty string; "[]" would also match an empty list, hence the
        // size check.
        assertEquals("[]", got.toString());
        assertEquals(1, got.size());
    }

    @Test
    public void actionPopupAppliesInputRulesAndReportsOnce() {
        View content = ResourceUtils.inflateLayout(a, "brinetec_action_popup");
        PopupCallback cb = new PopupCallback() {
            public void onSubmit(String text) {
                got.add("submit:" + text);
            }

            public void onCancel() {
                got.add("cancel");
            }
        };
        // Number input type with a maximum length of 4.
        ActionPopup p = ActionPopup.create(a, content, InputType.TYPE_CLASS_NUMBER, 4, 0, cb);
        EditText in = (EditText) find(content, "brinetec_action_input");
        in.setText("123456");
        // Setting six digits keeps only the first four.
        assertEquals("1234", in.getText().toString());
        assertEquals(InputType.TYPE_CLASS_NUMBER, in.getInputType());
        click(content, "brinetec_action_clear");
        assertEquals("", in.getText().toString());
        in.setText("42");
        click(content, "brinetec_action_submit");
        // The popup is dismissed between creations, and each create rebinds the same content view.
        p.dismiss();
        ActionPopup.create(a, content, 0, 0, 0, cb);
        // Reusing the content keeps the earlier text, so confirm submits 42 again.
        click(content, "brinetec_action_confirm");
        p = ActionPopup.create(a, content, 0, 0, 0, cb);
        click(content, "brinetec_action_cancel");
        p.dismiss();
        ActionPopup.create(a, content, 0, 0, 0, cb);
        click(content, "brinetec_action_close");
        // Submit and confirm both report the text, while cancel and close both report cancel, each
        // exactly once per click.
        assertEquals("[submit:42, submit:42, cancel, cancel]", got.toString());
    }

    private ValidDatePopupWindow datePopup(View content) {
        // Starts from year 2025, month index 5 and day 15; months are zero-based, so show displays
        // 2025-06.
        return ValidDatePopupWindow.create(a, content, 2025, 5, 15, new DateSelectCallback() {
            public void onDateSelected(String value, String text) {
                got.add(value + "|" + text);
            }
        });
    }

    private void select(View content, String spinner, int position) {
        ((android.widget.Spinner) find(content, spinner)).setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void validDatePopupLimitsSpinnersAndConfirmsPick() {
        View content = ResourceUtils.inflateLayout(a, "brinetec_valid_date_popup");
        ValidDatePopupWindow p = datePopup(content);
        TextView in = (TextView) find(content, "brinetec_valid_input");
        assertEquals("设置有效期", ((TextView) find(content, "brinetec_valid_title")).getText().toString());
        click(content, "brinetec_valid_confirm");
        // Confirming before any pick shows a toast and reports nothing.
        assertEquals("请选择有效期", ShadowToast.getTextOfLatestToast());
        // Month 2 is zero-based March, so the field shows 2027-03.
        new DateSetListener(p).onDateSet(null, 2027, 2, 1);
        assertEquals("2027-03", in.getText().toString());
        click(content, "brinetec_valid_confirm");
        // The callback gets the value without a dash and the display text with one.
        assertEquals("[202703|2027-03]", got.toString());

        p = datePopup(content);
        show(p);
        assertEquals("2025-06", in.getText().toString());
        // In the starting year, only months from June onward are offered.
        assertEquals("[06, 07, 08, 09, 10, 11, 12]", ValidDatePopupWindow.getMonthItems(p).toString());
        select(content, "brinetec_valid_year", 1);
        // Any later year offers all twelve months.
        assertEquals(12, ValidDatePopupWindow.getMonthItems(p).size());
        select(content, "brinetec_valid_year", 3);
        select(content, "brinetec_valid_month", 1);
        // Year position 3 is 2028 and month position 1 is February.
        assertEquals("2028-02", in.getText().toString());
        // 2028 is a leap year, so February lists 29 days.
        assertEquals(29, ValidDatePopupWindow.getDayItems(p).size());
        click(content, "brinetec_valid_clear", "brinetec_valid_confirm");
        // Clear empties the field, and confirming an empty field reports nothing.
        assertEquals("", in.getText().toString());
        View day = find(content, "brinetec_valid_day_layout");
        in.performClick();
        // Clicking the field leaves the day selector hidden.
        assertEquals(View.GONE, day.getVisibility());
        click(content, "brinetec_valid_cancel");
        assertFalse(p.isShowing());
        // Only the 2027-03 pick was ever reported.
        assertEquals(1, got.size());
    }

    @Test
    public void pickerButtonOpensValidityDialog() {
        View content = ResourceUtils.inflateLayout(a, "brinetec_valid_date_popup");
        ValidDatePopupWindow p = datePopup(content);
        click(content, "brinetec_valid_picker");
        ValidDatePickerDialog d = (ValidDatePickerDialog) ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        android.widget.DatePicker picker = d.getDatePicker();
        java.util.Calendar c = java.util.Calendar.getInstance();
        // The picker's range runs from year 2025 to year 2045.
        c.setTimeInMillis(picker.getMinDate());
        assertEquals(2025, c.get(java.util.Calendar.YEAR));
        c.setTimeInMillis(picker.getMaxDate());
        assertEquals(2045, c.get(java.util.Calendar.YEAR));
        // The picker hides its day column, leaving only year and month.
        assertEquals(View.GONE, picker.findViewById(android.content.res.Resources.getSystem()
                .getIdentifier("day", "id", "android")).getVisibility());
        d.onDateChanged(picker, 2030, 1, 1);
        // Changing the date keeps the dialog's fixed title.
        assertEquals("设置有效期", shadowOf(d).getTitle().toString());
        click(content, "brinetec_valid_picker");
        // A second click reuses the open dialog instead of creating another one.
        assertSame(d, ShadowDialog.getLatestDialog());
        p.dismiss();
        // Dismissing the popup also dismisses its picker dialog.
        assertFalse(d.isShowing());
    }

    @Test
    public void pageListenersForwardToHost() throws Exception {
        PageHost h = new PageHost() {
            public void onBack() { got.add("back"); }
            public void onCancel() { got.add("cancel"); }
            public void onConfirm() { got.add("confirm"); }
            public void onRetry() { got.add("retry"); }
            public void onDelay(int delay) { got.add("delay" + delay); }
            public void hide() { got.add("hide"); }
            public void onPlaybackComplete(MediaPlayer player) { got.add("done" + (player != null)); }
        };
        // Each listener or runnable forwards to exactly one PageHost method, passing the delay and
        // the player through.
        new BackClickListener(h).onClick(null);
        new CancelClickListener(h).onClick(null);
        new ConfirmClickListener(h).onClick(null);
        new RetryClickListener(h).onClick(null);
        new DelayedRunnable(h, 3000).run();
        new HideRunnable(h).run();
        new PlaybackCompletionListener(h).onCompletion(new MediaPlayer());
        // The player passed on is non-null, so the last entry is donetrue.
        assertEquals("[back, cancel, confirm, retry, delay3000, hide, donetrue]", got.toString());
    }
}
