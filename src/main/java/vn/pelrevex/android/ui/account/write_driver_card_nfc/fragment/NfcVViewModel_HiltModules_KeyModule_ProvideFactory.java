/*
 * Exposes KeyModule.provide() as a Dagger Factory of Boolean. A single shared instance sits in
 * InstanceHolder, which the JVM initializes on the first create() call, and get() boxes the
 * constant true.
 */
package vn.pelrevex.android.ui.account.write_driver_card_nfc.fragment;

import dagger.internal.Factory;

public final class NfcVViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NfcVViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NfcVViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final NfcVViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NfcVViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
