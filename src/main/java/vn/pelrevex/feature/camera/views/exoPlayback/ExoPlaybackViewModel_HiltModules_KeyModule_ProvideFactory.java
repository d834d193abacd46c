/*
 * Supplies KeyModule's key-set entry to Dagger through one shared, stateless factory instance that
 * create() always returns.
 */
package vn.pelrevex.feature.camera.views.exoPlayback;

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
   * The JVM initializes this holder once, on its first access from create(), so INSTANCE is built
   * lazily and without explicit locking.
   */
  private static final class InstanceHolder {
    private static final ExoPlaybackViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExoPlaybackViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
