/*
 * Runnable that calls hide on the owning PageHost each time it runs.
 */
package com.brinetec.android.plugin.ui;

import com.edog.ELibrary;

final class HideRunnable implements Runnable {

    final PageHost owner;

    static {
        ELibrary.getLibrary().i1("Nzkx");
    }

    HideRunnable(PageHost owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.hide();
    }
}
