/*
 * Runnable that calls the owning PageHost's onDelay with the delay fixed at construction, so each
 * instance carries its own value.
 */
package com.brinetec.android.plugin.ui;

import com.edog.ELibrary;

final class DelayedRunnable implements Runnable {

    final PageHost owner;
    private final int delay;

    static {
        ELibrary.getLibrary().i1("Nzk2");
    }

    DelayedRunnable(PageHost owner, int delay) {
        this.owner = owner;
        this.delay = delay;
    }

    @Override
    public final void run() {
        owner.onDelay(delay);
    }
}
