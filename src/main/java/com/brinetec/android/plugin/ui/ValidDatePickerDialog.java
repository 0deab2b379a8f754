/*
 * Date picker dialog for a validity year and month: it fixes the title, hides the day spinner by
 * reflection and limits the range from the start date to 20 years later. The day spinner is found
 * by private field names, through mDelegate on Lollipop and later and directly on the picker
 * before; the three caught reflection exceptions are only logged, leaving the day spinner shown.
 */
package com.brinetec.android.plugin.ui;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.DatePicker;

import com.edog.ELibrary;

import java.lang.reflect.Field;
import java.util.Calendar;

/**
 * Validity date picker dialog that hides the day-of-month spinner.
 */
final class ValidDatePickerDialog extends DatePickerDialog {

    static {
        ELibrary.getLibrary().i1("ODA8".equals("") ? "" : "ODA4");
    }

    public ValidDatePickerDialog(Activity ctx, int theme, DatePickerDialog.OnDateSetListener listener, int year, int month, int day) {
        super(ctx, theme, listener, year, month, day);
        // onDateChanged sets the same title again after each change.
        this.setTitle("设置有效期");
        // Set on the activity's window, not on this dialog's window.
        ctx.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        DatePicker picker = this.getDatePicker();
        // Hide the day spinner via reflection so only year and month can be picked
        try {
        	// On Lollipop and later the spinners sit in a delegate object, so the search goes one
        	// level deeper; the day spinner is hidden only when the delegate class declares a
        	// field of that name.
        	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        		 Field[] pickerFields = picker.getClass().getDeclaredFields();
                 for (Field field : pickerFields) {
                	 	if (field.getName().equals("mDelegate")) {
                            field.setAccessible(true);
                            Object delegate = field.get(picker);
                            Field[] delegateFields = delegate.getClass().getDeclaredFields();
                            for (Field delegateField : delegateFields) {
                                if (delegateField.getName().equals("mDaySpinner")) {
                                    delegateField.setAccessible(true);
                                    ((View) delegateField.get(delegate)).setVisibility(View.GONE);
                                }
                            }
                    }
                }
        	}else{
        		Field[] fields = picker.getClass().getDeclaredFields();
                for (int index = 0; index < fields.length; ++index) {
                    Field f = fields[index];
                    // Logs every field name of the picker at debug level while searching.
                    Log.d("hx", "时间选择器" + f.getName());
                    if (f.getName().equals("mDayPicker") || f.getName().equals("mDaySpinner")) {
                        f.setAccessible(true);
                        ((View) f.get(picker)).setVisibility(View.GONE);
                    }
                }
        	}
        } catch (SecurityException e) {
            Log.d("ERROR", e.getMessage());
        } catch (IllegalArgumentException e) {
            Log.d("ERROR", e.getMessage());
        } catch (IllegalAccessException e) {
            Log.d("ERROR", e.getMessage());
        }

        // Both limits keep the current time of day from Calendar.getInstance, and the minimum is
        // moved 1800 milliseconds earlier.
        Calendar minDate = Calendar.getInstance();
        minDate.set(year, month, day);
        picker.setMinDate(minDate.getTimeInMillis() - 1800L);
        Calendar maxDate = Calendar.getInstance();
        // The maximum is the same day 20 years on, the range the popup's year list also covers: a
        // start in 2025 ends in 2045.
        maxDate.set(year + 20, month, day);
        picker.setMaxDate(maxDate.getTimeInMillis());
    }

    @Override
    public final void onDateChanged(DatePicker view, int year, int month, int day) {
        super.onDateChanged(view, year, month, day);
        // Keep the fixed title; older DatePickerDialogs rewrote it with the picked day.
        this.setTitle("设置有效期");
    }
}
