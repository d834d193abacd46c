/*
 * Supplies the key-set value for DriverDetailModalBottomSheetFragmentViewModel. get() boxes the
 * result of provide(), which forwards to KeyModule.provide() and so is true every time. create()
 * hands out one shared instance.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.driverDetail;

import dagger.internal.Factory;

public final class DriverDetailModalBottomSheetFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DriverDetailModalBottomSheetFragmentViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DriverDetailModalBottomSheetFragmentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers building INSTANCE until create() first reads it, relying on JVM class
   * initialisation to make that happen once.
   */
  private static final class InstanceHolder {
    private static final DriverDetailModalBottomSheetFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DriverDetailModalBottomSheetFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
