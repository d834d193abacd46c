/*
 * Wraps KeyModule.provide() as a Factory so the injection graph can request the key-set value;
 * create() hands out one shared instance.
 */
package vn.pelrevex.feature.account.ui.business.deviceImport;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DeviceImportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // The factory holds no state, so a single instance can be reused by every caller.
  public static DeviceImportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DeviceImportViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class delays creating INSTANCE until create() is first called, and Java class
  // initialization makes that creation thread-safe.
  private static final class InstanceHolder {
    private static final DeviceImportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceImportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
