package com.brinetec.android.plugin.ui;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import com.edog.ELibrary;

public final class ActionPopup extends PopupWindow {
    /**
     * Class-wide, so one value is shared by every caller rather than kept per popup.
     */
    private static ActionPopup instance = null;
    private Context context = null;
    private View contentView = null;
    private PopupCallback callback = null;
    private int inputType = 0;
    private int maxLength = 0;
    private int style = 0;
    private boolean handled = false;

    private ActionPopup(View view, Context context, int inputType, int maxLength, int style) {
        // Width and height of -1 are MATCH_PARENT, so the popup fills its parent. False makes it
        // non-focusable.
        super(view, -1, -1, false);
        this.context = context;
        this.contentView = view;
        this.maxLength = maxLength;
        this.inputType = inputType;
        this.style = style;
        // Runs last so that the views it sets up can read every field assigned above.
        initViews();
    }

    private View findView(String name) {
        return null;
    }

    private void initViews() {
    }

    public static ActionPopup create(Context context, View view, int inputType, int maxLength, int style, PopupCallback callback) {
        return null;
    }

    @Override
    public final void dismiss() {
    }

    static {
        ELibrary.getLibrary().i1("ODE0");
    }
}
