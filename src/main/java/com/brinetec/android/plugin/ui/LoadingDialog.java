/*
 * Loading dialog kept as one static instance: showLoading closes any earlier dialog before
 * building, filling and showing a new one, and dismissLoading closes it and clears the slot. Theme
 * and layout come from the host app's resources by name.
 */
package com.brinetec.android.plugin.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.brinetec.android.plugin.util.ResourceUtils;

/**
 * Singleton loading dialog with a configurable message.
 */
public final class LoadingDialog extends Dialog {

    private static LoadingDialog instance;

    private TextView loadingText;

    static {
        ELibrary.getLibrary().i1("Nzg5");
    }

    public static void dismissLoading() {
        if (instance != null) {
            // Does nothing when no dialog exists; a dialog that is not showing is only dropped
            // from the slot.
            if (instance.isShowing()) {
                instance.dismiss();
            }
            instance = null;
        }
    }

    public static void showLoading(Context context, String message, boolean visible) {
        dismissLoading();
        instance = new LoadingDialog(context, ResourceUtils.getResourceId(context, "brinetec_loading_dialog", "style"));
        // The message is set even when hidden; visible false uses GONE, so the text takes no space
        // in the layout.
        instance.loadingText.setText(message);
        instance.loadingText.setVisibility(visible ? View.VISIBLE : View.GONE);
        instance.show();
    }

    private LoadingDialog(Context context, int theme) {
        super(context, theme);
        // Needs layout brinetec_plugin_wait_dialog with the ids brinetec_waitHttpResDialog and
        // brinetec_loading_text in the host app's resources.
        View view = ResourceUtils.inflateLayout(context, "brinetec_plugin_wait_dialog");
        LinearLayout container = (LinearLayout)view.findViewById(ResourceUtils.getResourceId(context, "brinetec_waitHttpResDialog", "id"));
        this.loadingText = (TextView)view.findViewById(ResourceUtils.getResourceId(context, "brinetec_loading_text", "id"));
        // Only the container found inside the inflated layout becomes the content view.
        this.setContentView(container);
    }
}
