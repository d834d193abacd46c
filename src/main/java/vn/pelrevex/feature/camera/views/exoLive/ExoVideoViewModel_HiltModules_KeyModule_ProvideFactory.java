/*
 * Exposes KeyModule.provide() as a Factory of Boolean; create() returns a single shared instance
 * that the nested holder class builds on first use, and get() boxes the returned true.
 */
package vn.pelrevex.feature.camera.views.exoLive;

import dagger.internal.Factory;

public final class ExoVideoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ExoVideoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ExoVideoViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ExoVideoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExoVideoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
