/*
 * Checks that MainThreadPayResultCallback posts the result to the main looper instead of calling
 * the app callback at once. It must pass code, transaction and result unchanged and accept a null
 * target without throwing.
 */
package com.fentenix.sdk.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.fentenix.interfaces.callback.IPayResultCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainThreadPayResultCallbackTest {
    @Test
    public void payResultReachesAppCallbackOnMainLooper() {
        final StringBuilder got = new StringBuilder();
        new MainThreadPayResultCallback(new IPayResultCallback() {
            public void onPayResult(int code, String transaction, String result) {
                got.append(code).append(transaction).append(result).append(Looper.myLooper() == Looper.getMainLooper());
            }
        }).onPayResult(0, "t", "ok");
        new MainThreadPayResultCallback(null).onPayResult(1, "t", "x");
        // Still empty because neither wrapper has run its posted work; the null one must add
        // nothing later either.
        assertEquals("", got.toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0toktrue", got.toString());
    }
}
