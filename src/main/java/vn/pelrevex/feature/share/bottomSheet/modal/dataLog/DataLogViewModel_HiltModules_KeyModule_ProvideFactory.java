/*
 * Exposes KeyModule.provide() as a Factory<Boolean>. create() always returns one shared instance,
 * which the holder class builds the first time it is used.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.dataLog;

import dagger.internal.Factory;

public final class DataLogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the constant true returned by KeyModule.provide().
    return provide();
  }

  public static DataLogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DataLogViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final DataLogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DataLogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
