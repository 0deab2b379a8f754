/*
 * Wraps an app's pay-result callback so that each result is posted to the main looper and
 * delivered there, whichever thread reports it.
 */
package com.fentenix.sdk.main;

import android.os.Handler;
import android.os.Looper;

import com.edog.ELibrary;
import com.fentenix.interfaces.callback.IPayResultCallback;

final class MainThreadPayResultCallback implements IPayResultCallback {
  final IPayResultCallback callback;

  // Native initialisation through ELibrary
  static {
    // Runs once when the class is first loaded, before any wrapper is built.
    ELibrary.getLibrary().i1("MTU1Mg==");
  }

  /**
   * Stores the given callback as passed; a null argument is kept without any check.
   */
  MainThreadPayResultCallback(IPayResultCallback callback) {
    this.callback = callback;
  }

  @Override
  public final void onPayResult(final int statusCode,
      final String transaction, final String result) {
    // The app's callback always runs on the main thread.
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      @Override
      public void run() {
        // A null wrapped callback turns each post into a no-op instead of a failure.
        if (callback != null) callback.onPayResult(statusCode, transaction, result);
      }
    });
  }
}
