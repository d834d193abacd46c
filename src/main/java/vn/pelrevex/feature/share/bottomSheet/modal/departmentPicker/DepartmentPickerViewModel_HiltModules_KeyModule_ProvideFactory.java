/*
 * Wraps KeyModule.provide() as a Factory<Boolean>. Every create() call returns a single shared
 * instance, built by the holder class on first use.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.departmentPicker;

import dagger.internal.Factory;

public final class DepartmentPickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the constant true from KeyModule.provide() into a Boolean.
    return provide();
  }

  public static DepartmentPickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DepartmentPickerViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final DepartmentPickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DepartmentPickerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
