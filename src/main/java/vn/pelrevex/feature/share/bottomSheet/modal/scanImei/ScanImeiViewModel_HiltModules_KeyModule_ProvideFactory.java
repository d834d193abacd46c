/*
 * Exposes KeyModule.provide() as a Factory<Boolean>; get() boxes its constant true, and create()
 * returns one shared instance built when InstanceHolder is first loaded.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.scanImei;

import dagger.internal.Factory;

public final class ScanImeiViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ScanImeiViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ScanImeiViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ScanImeiViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScanImeiViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
