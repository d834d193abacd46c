/*
 * Exposes the key-set flag from KeyModule through Dagger's Factory interface, shared as a single
 * instance.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.driverPicker;

import dagger.internal.Factory;

public final class DriverPickerModalBottomSheetFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DriverPickerModalBottomSheetFragmentViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The JVM initialises the nested holder class once, on first access, so every create() call
    // returns the same factory.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DriverPickerModalBottomSheetFragmentViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final DriverPickerModalBottomSheetFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DriverPickerModalBottomSheetFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
