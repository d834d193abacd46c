/*
 * Exposes KeyModule.provide() as a Factory of Boolean; create() returns one shared instance that
 * the nested holder class builds on first use, and get() boxes the true returned by provide().
 */
package vn.pelrevex.feature.camera.views.exoLive;

import dagger.internal.Factory;

public final class ExoLiveGroupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ExoLiveGroupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ExoLiveGroupViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ExoLiveGroupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExoLiveGroupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
