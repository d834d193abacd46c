/*
 * Supplies the key-set entry for DevicePlaybackAdvancedViewModel by delegating to
 * KeyModule.provide(), which returns true, and hands out one shared factory instance.
 */
package vn.pelrevex.feature.device.playback.advanced;

import dagger.internal.Factory;

public final class DevicePlaybackAdvancedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DevicePlaybackAdvancedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DevicePlaybackAdvancedViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays creating the single instance until create() first touches it, and the
   * class-initialization rules ensure it is created only once.
   */
  private static final class InstanceHolder {
    private static final DevicePlaybackAdvancedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DevicePlaybackAdvancedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
