/*
 * Plain ProgressDialog subclass with no behaviour of its own beyond the context constructor.
 */
package com.fentenix.ui.widget;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Loading dialog of the account calls.
 */
public class IPayLoadingDialog extends ProgressDialog {
    public IPayLoadingDialog(Context context) {
        super(context);
    }
}
