/*
 * Runnable whose only work is SignalStrengthReceiver.init, so registration happens on whichever
 * thread runs it.
 */
package com.fentenix.app;

import com.edog.ELibrary;

final class SignalTask implements Runnable {
    @Override
    public final void run() {
        SignalStrengthReceiver.init();
    }

         static {
            ELibrary.getLibrary().i1("NDE5");
        }
}
