package com.brinetec.android.plugin.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.edog.ELibrary;
import com.brinetec.android.plugin.BrinetecPluginLoadingActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Popup window for selecting validity dates.
 */
public final class ValidDatePopupWindow extends PopupWindow {

    /**
     * One shared instance, which create hands back.
     */
    private static ValidDatePopupWindow instance;

    private View anchorView;

    private TextView titleView;

    private Button confirmButton;

    private LinearLayout dayLayout;

    private LinearLayout buttonLayout;

    private LinearLayout monthLayout;

    private EditText inputField;

    /**
     * The index fields hold the year, month and day passed to the constructor exactly as given.
     */
    private int yearIndex;

    private int monthIndex;

    private int dayIndex;

    private String selectedValue;

    private String selectedText;

    private Calendar calendar;

    private List yearItems;

    private List monthItems;

    private List dayItems;

    private BrinetecPluginLoadingActivity activity;

    private DateSelectCallback callback;

    private ValidDatePickerDialog datePickerDialog;

    private boolean dateSelected;

    static {
        // Runs once on first class initialization.
        ELibrary.getLibrary().i1("Nzg4");
    }

    public static ValidDatePopupWindow create(BrinetecPluginLoadingActivity activity, View anchorView, int year, int month, int day, DateSelectCallback callback) {
        return null;
    }

    private ValidDatePopupWindow(BrinetecPluginLoadingActivity activity, View anchorView, int year, int month, int day, DateSelectCallback callback) {
        // The anchor also serves as the popup's content view. Width and height -1 are
        // MATCH_PARENT, and false makes the popup not focusable.
        super(anchorView, -1, -1, false);
        this.yearItems = new ArrayList();
        this.monthItems = new ArrayList();
        this.dayItems = new ArrayList();
        this.yearIndex = 0;
        this.monthIndex = 0;
        // Must be set before initViews. The field has no initializer, so it stays null until this
        // line.
        this.clickListener = new PopupClickListener(this);
        this.activity = activity;
        this.anchorView = anchorView;
        this.dayIndex = day;
        this.yearIndex = year;
        this.monthIndex = month;
        this.callback = callback;
        // Runs last, so every field above is already assigned when the views are set up.
        this.initViews();
    }

    private View findView(String name) {
        return null;
    }

    public final void setDisplayedDate(String year, String month) {
    }

    @Override
    public final void dismiss() {
    }

    private void initViews() {
    }

    private View.OnClickListener clickListener;

    /**
     * Returns the current input text with the given text appended.
     */
    static String getInputTextWith(ValidDatePopupWindow popup, CharSequence text) {
        return new StringBuilder(popup.inputField.getText()).append(text).toString();
    }

    /**
     * The static accessors below are package-private, so the listener classes in this package can
     * reach private state.
     */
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
