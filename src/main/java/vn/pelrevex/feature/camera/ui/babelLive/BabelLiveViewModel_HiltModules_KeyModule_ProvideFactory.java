/*
 * Exposes KeyModule.provide() as a Factory<Boolean>, handed out as one shared instance that is
 * created lazily.
 */
package vn.pelrevex.feature.camera.ui.babelLive;

import dagger.internal.Factory;

public final class BabelLiveViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BabelLiveViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BabelLiveViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building INSTANCE until create() first reads it, so it is built once,
   * on first use.
   */
  private static final class InstanceHolder {
    private static final BabelLiveViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BabelLiveViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
