/*
 * Wraps KeyModule.provide() as a Dagger factory of Boolean; get() always yields true, boxed from
 * the static provide().
 */
package vn.pelrevex.feature.camera.ui.exoPlayback;

import dagger.internal.Factory;

public final class ExoPlaybackViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ExoPlaybackViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ExoPlaybackViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the single shared factory is created when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final ExoPlaybackViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExoPlaybackViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
