/*
 * Supplies KeyModule's key-set entry to Dagger through one shared, stateless factory instance that
 * create() always returns.
 */
package vn.pelrevex.feature.camera.views.vlcLive;

import dagger.internal.Factory;

public final class VlcLiveGroupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VlcLiveGroupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VlcLiveGroupViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder once, on first access from create(), so INSTANCE is built
   * lazily and without explicit locking.
   */
  private static final class InstanceHolder {
    private static final VlcLiveGroupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VlcLiveGroupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
