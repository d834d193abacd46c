/*
 * Exposes KeyModule's boolean map entry as a Dagger Factory. Both get and the static provide
 * delegate to KeyModule.provide, and create hands back one shared instance.
 */
package vn.pelrevex.android.ui.features.serviceNotice.view;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeviceServiceNoticeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DeviceServiceNoticeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DeviceServiceNoticeViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class delays building the shared instance until create first touches it, and JVM
  // class initialization ensures that happens once.
  private static final class InstanceHolder {
    private static final DeviceServiceNoticeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceServiceNoticeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
