/*
 * Full-screen popup for choosing a validity year and month, either through three chained spinners
 * or through a ValidDatePickerDialog opened from a button. create keeps the latest popup in the
 * static instance, dismissing the previous one, and dismiss clears it. The listener classes in
 * this package share its state through the static accessors: spinner and picker listeners update
 * calendar, mark dateSelected and call setDisplayedDate, which fills selectedValue, selectedText
 * and the input field; clear empties them, and confirm passes value and text to the
 * DateSelectCallback only when dateSelected is true. All its views are found by resource name
 * inside the content view.
 */
package com.brinetec.android.plugin.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import com.edog.ELibrary;
import com.brinetec.android.plugin.BrinetecPluginLoadingActivity;
import com.brinetec.android.plugin.util.ResourceUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Popup window for selecting validity dates.
 */
public final class ValidDatePopupWindow extends PopupWindow {

    /**
     * The popup built by the latest create; null once it is dismissed.
     */
    private static ValidDatePopupWindow instance;

    private View anchorView;

    private TextView titleView;

    private Button confirmButton;

    /**
     * Row holding the day spinner; clicks on the input field show or hide it.
     */
    private LinearLayout dayLayout;

    private LinearLayout buttonLayout;

    private LinearLayout monthLayout;

    private EditText inputField;

    /**
     * Start year from create; first entry of the year list and the year whose month list starts
     * late.
     */
    private int yearIndex;

    /**
     * Start month from create, counted from 0 as Calendar does; calendar.set and the picker dialog
     * both use it.
     */
    private int monthIndex;

    /**
     * Start day from create, used only to seed the calendar.
     */
    private int dayIndex;

    /**
     * Year and month run together, e.g. "203005"; null after clear.
     */
    private String selectedValue;

    /**
     * Year and month joined by a hyphen, e.g. "2030-05", and the text shown in the input field;
     * null after clear.
     */
    private String selectedText;

    /**
     * Working date shared by the spinner listeners; DateSetListener replaces it with a new
     * Calendar.
     */
    private Calendar calendar;

    /**
     * Backing lists of the three spinner adapters; the month and day lists are cleared and
     * refilled in place by the spinner listeners, so the same list objects stay in use.
     */
    private List yearItems;

    private List monthItems;

    private List dayItems;

    private BrinetecPluginLoadingActivity activity;

    private DateSelectCallback callback;

    /**
     * Built on the first click of the picker button and reused; dismiss closes it when it is
     * showing.
     */
    private ValidDatePickerDialog datePickerDialog;

    /**
     * True once a spinner or the picker has set a date and false again after clear; confirm is
     * refused while false.
     */
    private boolean dateSelected;

    static {
        ELibrary.getLibrary().i1("Nzg4");
    }

    /**
     * Dismisses any popup still open before building the new one; showing the returned popup is
     * left to the caller.
     */
    public static ValidDatePopupWindow create(BrinetecPluginLoadingActivity activity, View anchorView, int year, int month, int day, DateSelectCallback callback) {
        if (instance != null) {
            instance.dismiss();
        }
        instance = new ValidDatePopupWindow(activity, anchorView, year, month, day, callback);
        return instance;
    }

    private ValidDatePopupWindow(BrinetecPluginLoadingActivity activity, View anchorView, int year, int month, int day, DateSelectCallback callback) {
        // The anchor also serves as the popup's content view; false makes the popup not focusable.
        super(anchorView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        this.yearItems = new ArrayList();
        this.monthItems = new ArrayList();
        this.dayItems = new ArrayList();
        this.yearIndex = 0;
        this.monthIndex = 0;
        this.clickListener = new PopupClickListener(this);
        this.activity = activity;
        this.anchorView = anchorView;
        this.dayIndex = day;
        this.yearIndex = year;
        this.monthIndex = month;
        this.callback = callback;
        // initViews comes last because it reads the start date, activity, anchor and clickListener
        // assigned above.
        this.initViews();
    }

    private View findView(String name) {
        return ResourceUtils.findViewByName(anchorView, activity, name);
    }

    /**
     * Builds both forms from parts that arrive already formatted, e.g. "2030" and "05" give
     * "203005" and "2030-05"; marking a date selected is left to the callers.
     */
    public final void setDisplayedDate(String year, String month) {
        selectedValue = year + month;
        selectedText = year + "-" + month;
        inputField.setText(selectedText);
    }

    @Override
    public final void dismiss() {
        // The picker is a separate dialog window, so it is closed first rather than left on screen
        // after the popup goes.
        if (datePickerDialog != null && datePickerDialog.isShowing()) {
            datePickerDialog.dismiss();
        }
        super.dismiss();
        instance = null;
    }

    private void initViews() {
        titleView = (TextView) findView("brinetec_valid_title");
        titleView.setText("设置有效期");
        inputField = (EditText) findView("brinetec_valid_input");
        inputField.setOnClickListener(new PopupActionClickListener(this));
        dayLayout = (LinearLayout) findView("brinetec_valid_day_layout");
        monthLayout = (LinearLayout) findView("brinetec_valid_month_layout");
        buttonLayout = (LinearLayout) findView("brinetec_valid_button_layout");
        calendar = Calendar.getInstance();
        // Calendar.getInstance keeps today's time of day; only the date becomes the start date.
        calendar.set(yearIndex, monthIndex, dayIndex);
        // Up to 20 years ahead, like the date picker dialog's maximum.
        for (int y = yearIndex; y <= yearIndex + 20; y++) {
            yearItems.add("" + y);
        }
        // Initial month list; SpinnerSelectionListener replaces it for the chosen year.
        for (int m = 1; m <= 12; m++) {
            monthItems.add(String.format("%02d", m));
        }
        // Initial 31 days; SecondSpinnerListener cuts the list to the chosen month's length.
        for (int d = 1; d <= 31; d++) {
            dayItems.add(String.format("%02d", d));
        }
        ArrayAdapter yearAdapter = new ArrayAdapter(activity, android.R.layout.simple_spinner_item, yearItems);
        ArrayAdapter monthAdapter = new ArrayAdapter(activity, android.R.layout.simple_spinner_item, monthItems);
        ArrayAdapter dayAdapter = new ArrayAdapter(activity, android.R.layout.simple_spinner_item, dayItems);
        Spinner yearSpinner = (Spinner) findView("brinetec_valid_year");
        Spinner monthSpinner = (Spinner) findView("brinetec_valid_month");
        Spinner daySpinner = (Spinner) findView("brinetec_valid_day");
        yearSpinner.setAdapter(yearAdapter);
        monthSpinner.setAdapter(monthAdapter);
        daySpinner.setAdapter(dayAdapter);
        // The month and day listeners reach this popup through the year listener's owner field.
        SpinnerSelectionListener yearListener = new SpinnerSelectionListener(this, monthAdapter, monthSpinner);
        yearSpinner.setOnItemSelectedListener(yearListener);
        monthSpinner.setOnItemSelectedListener(new SecondSpinnerListener(yearListener, dayAdapter));
        daySpinner.setOnItemSelectedListener(new ThirdSpinnerListener(yearListener, dayAdapter));
        // The picker's DateSetListener writes into the same fields as the spinners.
        findView("brinetec_valid_picker").setOnClickListener(new DatePickerClickListener(this, new DateSetListener(this)));
        confirmButton = (Button) findView("brinetec_valid_confirm");
        confirmButton.setOnClickListener(new ConfirmDateClickListener(this));
        findView("brinetec_valid_cancel").setOnClickListener(new CancelDateClickListener(this));
        findView("brinetec_valid_clear").setOnClickListener(new ClearClickListener(this));
        // The content view is the mask around the panel: a tap on it closes the popup.
        anchorView.setOnClickListener(clickListener);
    }

    private View.OnClickListener clickListener;

    /**
     * Returns the current input text with the given text appended.
     */
    static String getInputTextWith(ValidDatePopupWindow popup, CharSequence text) {
        // Appends to the field's current text, e.g. "2030-05" and "1" give "2030-051".
        return new StringBuilder(popup.inputField.getText()).append(text).toString();
    }

    static void setDatePickerDialog(ValidDatePopupWindow popup, ValidDatePickerDialog dialog) {
        popup.datePickerDialog = dialog;
    }

    static void setSelectedText(ValidDatePopupWindow popup, String text) {
        popup.selectedText = text;
    }

    static void setCalendar(ValidDatePopupWindow popup, Calendar calendar) {
        popup.calendar = calendar;
    }

    static void setDateSelected(ValidDatePopupWindow popup, boolean selected) {
        popup.dateSelected = selected;
    }

    static boolean isDateSelected(ValidDatePopupWindow popup) {
        return popup.dateSelected;
    }

    static BrinetecPluginLoadingActivity getActivity(ValidDatePopupWindow popup) {
        return popup.activity;
    }

    static void setSelectedValue(ValidDatePopupWindow popup, String value) {
        popup.selectedValue = value;
    }

    static LinearLayout getDayLayout(ValidDatePopupWindow popup) {
        return popup.dayLayout;
    }

    static EditText getInputField(ValidDatePopupWindow popup) {
        return popup.inputField;
    }

    static int getMonthIndex(ValidDatePopupWindow popup) {
        return popup.monthIndex;
    }

    static String getSelectedText(ValidDatePopupWindow popup) {
        return popup.selectedText;
    }

    static List getDayItems(ValidDatePopupWindow popup) {
        return popup.dayItems;
    }

    static String getSelectedValue(ValidDatePopupWindow popup) {
        return popup.selectedValue;
    }

    static List getMonthItems(ValidDatePopupWindow popup) {
        return popup.monthItems;
    }

    static Calendar getCalendar(ValidDatePopupWindow popup) {
        return popup.calendar;
    }

    static TextView getTitleView(ValidDatePopupWindow popup) {
        return popup.titleView;
    }

    static LinearLayout getButtonLayout(ValidDatePopupWindow popup) {
        return popup.buttonLayout;
    }

    static ValidDatePickerDialog getDatePickerDialog(ValidDatePopupWindow popup) {
        return popup.datePickerDialog;
    }

    static int getYearIndex(ValidDatePopupWindow popup) {
        return popup.yearIndex;
    }

    static DateSelectCallback getCallback(ValidDatePopupWindow popup) {
        return popup.callback;
    }
}
