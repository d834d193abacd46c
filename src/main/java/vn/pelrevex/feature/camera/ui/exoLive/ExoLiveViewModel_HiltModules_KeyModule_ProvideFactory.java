/*
 * Supplies KeyModule's constant true as a Dagger factory of Boolean, so the ExoLiveViewModel key
 * can appear in Hilt's key set.
 */
package vn.pelrevex.feature.camera.ui.exoLive;

import dagger.internal.Factory;

public final class ExoLiveViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ExoLiveViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ExoLiveViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the single shared factory is created when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final ExoLiveViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExoLiveViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
