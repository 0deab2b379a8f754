/*
 * Connects telephony callbacks to its owning SignalStrengthReceiver. Each signal-strength change
 * is turned into a level from 0 to 4, or -1, stored in the owner, and then the owner's update hook
 * runs.
 */
package com.fentenix.app;

import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;

import com.edog.ELibrary;

final class SignalListener extends PhoneStateListener {
    final SignalStrengthReceiver owner;

    SignalListener(SignalStrengthReceiver signalReceiver) {
        owner = signalReceiver;
    }

    @Override
    public final void onSignalStrengthsChanged(SignalStrength strength) {
        SignalStrengthReceiver.setSignalLevel(owner, SignalStrengthReceiver.getSignalLevel(strength));
        // Runs after the store so update sees the new level.
        owner.update();
    }

         static {
            ELibrary.getLibrary().i1("NDIx");
        }
}
