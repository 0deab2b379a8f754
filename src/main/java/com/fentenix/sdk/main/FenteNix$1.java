package com.fentenix.sdk.main;

import com.edog.ELibrary;
import com.fentenix.interfaces.callback.IPayResultCallback;

final class FenteNix$1 implements IPayResultCallback {
  final IPayResultCallback callback;

  // Native initialisation through ELibrary
  static {
    ELibrary.getLibrary().i1("MTU1Mg==");
  }

  /**
   * Stores the given callback as passed; a null argument is kept without any check.
   */
  FenteNix$1(IPayResultCallback paramIPayResultCallback) {
    this.callback = paramIPayResultCallback;
  }

  @Override
  public final void onPayResult(final int statusCode,
      final String transaction, final String result) {
  }
}
