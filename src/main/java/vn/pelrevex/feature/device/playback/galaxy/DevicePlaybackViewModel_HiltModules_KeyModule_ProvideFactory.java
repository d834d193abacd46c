/*
 * Produces the key-set entry for DevicePlaybackViewModel by delegating to KeyModule.provide(),
 * which returns true, and exposes one shared factory instance.
 */
package vn.pelrevex.feature.device.playback.galaxy;

import dagger.internal.Factory;

public final class DevicePlaybackViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DevicePlaybackViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DevicePlaybackViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers building the single instance until create() first uses it, and class
   * initialization ensures this happens only once.
   */
  private static final class InstanceHolder {
    private static final DevicePlaybackViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DevicePlaybackViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
