/*
 * Tracks cellular signal strength as a level from 0 to 4. init registers a SignalReceiver for
 * connectivity broadcasts. The first broadcast makes onReceive create a SignalListener and
 * subscribe it to signal-strength changes. From then on each reading passes through getSignalLevel
 * and is written into signalLevel via setSignalLevel, and each reading and each broadcast calls
 * the update hook.
 */
package com.fentenix.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

import com.edog.ELibrary;

abstract class SignalStrengthReceiver extends BroadcastReceiver {
    /**
     * API level 7 or later; on older releases no listener is ever attached, so the level stays -1.
     */
    private final boolean supportsPhoneListener =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR_MR1;
    /**
     * Volatile so a level written from the telephony callback is visible to other threads reading
     * it; -1 until the first reading.
     */
    private volatile int signalLevel = -1;
    /**
     * Created on the first broadcast only, so one receiver never subscribes twice.
     */
    private PhoneStateListener listener;

    // Maps GSM or CDMA/EVDO readings to a level from 0 to 4; -1 when there is no reading.
    static int getSignalLevel(SignalStrength strength) {
        // Starting at 4 means GSM readings of 12 and above, other than 99, keep the top level.
        int level = 4;
        if (strength == null) {
            level = -1;
        } else if (strength.isGsm()) {
            int gsmSignalStrength = strength.getGsmSignalStrength();
            // 99 and values of 2 or less give 0; otherwise, for example, 9 gives 3, 6 gives 2 and
            // 4 gives 1.
            if (gsmSignalStrength > 2 && gsmSignalStrength != 99) {
                if (gsmSignalStrength < 12) {
                    if (gsmSignalStrength >= 8) {
                        level = 3;
                    } else if (gsmSignalStrength >= 5) {
                        level = 2;
                    } else {
                        level = 1;
                    }
                }
            } else {
                level = 0;
            }
        } else {
            int cdmaDbm = strength.getCdmaDbm();
            int cdmaEcio = strength.getCdmaEcio();
            int cdmaLevel;
            if (cdmaDbm >= -75) {
                cdmaLevel = 4;
            } else if (cdmaDbm >= -85) {
                cdmaLevel = 3;
            } else if (cdmaDbm >= -95) {
                cdmaLevel = 2;
            } else if (cdmaDbm >= -100) {
                cdmaLevel = 1;
            } else {
                cdmaLevel = 0;
            }
            int ecioLevel;
            if (cdmaEcio >= -90) {
                ecioLevel = 4;
            } else if (cdmaEcio >= -110) {
                ecioLevel = 3;
            } else if (cdmaEcio >= -130) {
                ecioLevel = 2;
            } else if (cdmaEcio >= -150) {
                ecioLevel = 1;
            } else {
                ecioLevel = 0;
            }
            // Keeps the lower of the dBm and Ec/Io levels, e.g. -80 dBm gives 3 and Ec/Io -120
            // gives 2, so 2.
            if (cdmaLevel >= ecioLevel) {
                cdmaLevel = ecioLevel;
            }
            int evdoDbm = strength.getEvdoDbm();
            int evdoSnr = strength.getEvdoSnr();
            int evdoLevel;
            if (evdoDbm >= -65) {
                evdoLevel = 4;
            } else if (evdoDbm >= -75) {
                evdoLevel = 3;
            } else if (evdoDbm >= -90) {
                evdoLevel = 2;
            } else if (evdoDbm >= -105) {
                evdoLevel = 1;
            } else {
                evdoLevel = 0;
            }
            // level is still 4 here, so an SNR of 7 or more leaves it at 4; lower SNR values step
            // it down to 3, 2, 1 or 0.
            if (evdoSnr < 7) {
                if (evdoSnr >= 5) {
                    level = 3;
                } else if (evdoSnr >= 3) {
                    level = 2;
                } else if (evdoSnr > 0) {
                    level = 1;
                } else {
                    level = 0;
                }
            }
            // Caps the SNR-based level by the EVDO dBm level, e.g. SNR 8 but -80 dBm gives 2.
            if (evdoLevel < level) {
                level = evdoLevel;
            }
            // Uses CDMA when EVDO is 0 and EVDO when CDMA is 0; otherwise it takes the lower.
            // Example: CDMA 2 and EVDO 3 give 2, while CDMA 0 and EVDO 3 give 3.
            level = level != 0 && (cdmaLevel == 0 || level <= cdmaLevel) ? level : cdmaLevel;
        }
        return level;
    }

    /**
     * Does nothing when there is no application context; each call registers another receiver
     * instance.
     */
    public static void init() {
        Context context = AppContext.getContext();
        if (context == null) {
            return;
        }
        context.registerReceiver(new SignalReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    // Lets SignalListener store a reading in the private field.
    static void setSignalLevel(SignalStrengthReceiver receiver, int level) {
        receiver.signalLevel = level;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Runs on the main thread, whose looper the listener binds to.
        if (supportsPhoneListener && listener == null) {
            listener = new SignalListener(this);
            ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE))
                    .listen(listener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
        }
        update();
    }

    /**
     * Subclass hook run after each broadcast and after each stored reading.
     */
    public abstract void update();

        static {
            ELibrary.getLibrary().i1("NDIw");
        }
}
