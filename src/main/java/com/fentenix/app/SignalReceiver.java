/*
 * The concrete receiver that init registers; its empty update means readings are only stored in
 * signalLevel.
 */
package com.fentenix.app;

import com.edog.ELibrary;

final class SignalReceiver extends SignalStrengthReceiver {
    @Override
    public final void update() {}

      static {
            ELibrary.getLibrary().i1("MTQ3Mg==");
        }
}
