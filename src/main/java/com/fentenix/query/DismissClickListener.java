/*
 * Dialog button listener that only dismisses its dialog; QueryPayCallback uses it for the OK
 * button of its error alert, which needs no further action.
 */
package com.fentenix.query;

import android.content.DialogInterface;

import com.edog.ELibrary;

final class DismissClickListener implements DialogInterface.OnClickListener {
    static {
        ELibrary.getLibrary().i1("NDU0");
    }

    DismissClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
