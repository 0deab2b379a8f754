/*
 * A full-screen popup with a text field and action buttons; the static instance field tracks the
 * latest one. create dismisses any tracked popup, builds a new one from the given content view and
 * wires its buttons. submit and dismiss are the two exits. submit sets handled before dismissing,
 * so dismiss skips onCancel and onSubmit follows. Any dismiss without an earlier submit or cancel
 * reports onCancel once.
 */
package com.brinetec.android.plugin.ui;

import android.content.Context;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.edog.ELibrary;
import com.brinetec.android.plugin.util.ResourceUtils;

public final class ActionPopup extends PopupWindow {
    /**
     * The most recently created popup, or null once a popup has been dismissed.
     */
    private static ActionPopup instance = null;
    private Context context = null;
    private View contentView = null;
    private PopupCallback callback = null;
    /**
     * Zero or less leaves the field's own input type and length as the layout defines them.
     */
    private int inputType = 0;
    private int maxLength = 0;
    /**
     * Passed to setAnimationStyle; the default 0 means no animation.
     */
    private int style = 0;
    /**
     * Becomes true once the popup is submitted or cancelled, so onCancel runs at most once per
     * popup.
     */
    private boolean handled = false;

    private ActionPopup(View view, Context context, int inputType, int maxLength, int style) {
        // The popup fills its parent. False makes it non-focusable.
        super(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        this.context = context;
        this.contentView = view;
        this.maxLength = maxLength;
        this.inputType = inputType;
        this.style = style;
        initViews();
    }

    private View findView(String name) {
        return ResourceUtils.findViewByName(contentView, context, name);
    }

    private void initViews() {
        // Views are looked up by resource name in the content view, so the layout is expected to
        // provide each of these names.
        EditText input = (EditText) findView("brinetec_action_input");
        if (inputType > 0) {
            input.setInputType(inputType);
        }
        if (maxLength > 0) {
            // Example: maxLength 6 stops the field at 6 characters.
            input.setFilters(new InputFilter[] { new InputFilter.LengthFilter(maxLength) });
        }
        setAnimationStyle(style);
        // The EditText needs a focusable popup to get the soft keyboard.
        setFocusable(true);
        findView("brinetec_action_submit").setOnClickListener(new SubmitClickListener(this, input));
        findView("brinetec_action_confirm").setOnClickListener(new ActionConfirmClickListener(this, input));
        findView("brinetec_action_cancel").setOnClickListener(new ActionCancelClickListener(this, input));
        findView("brinetec_action_clear").setOnClickListener(new ActionClearClickListener(this, input));
        findView("brinetec_action_close").setOnClickListener(new CloseClickListener(this));
    }

    public static ActionPopup create(Context context, View view, int inputType, int maxLength, int style, PopupCallback callback) {
        // The old popup is dismissed before it is replaced, so its callback gets onCancel unless
        // it was submitted.
        if (instance != null) {
            instance.dismiss();
        }
        instance = new ActionPopup(view, context, inputType, maxLength, style);
        // Assigned after construction; the constructor and initViews do not use the callback.
        instance.callback = callback;
        return instance;
    }

    /**
     * Marks the popup handled, closes it and hands the text to the callback.
     */
    static void submit(ActionPopup popup, String text) {
        // Set before dismiss, so dismiss sees a submit and skips onCancel.
        popup.handled = true;
        popup.dismiss();
        if (popup.callback != null) {
            popup.callback.onSubmit(text);
        }
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        // Cleared so the next create has nothing to dismiss.
        instance = null;
        // A popup closed without a submit reports one cancel.
        if (!handled) {
            handled = true;
            if (callback != null) {
                callback.onCancel();
            }
        }
    }

    static {
        ELibrary.getLibrary().i1("ODE0");
    }
}
