/*
 * Supplies the constant true from KeyModule.provide() as a Factory<Boolean>. It shares a single
 * factory object, which the nested holder class creates lazily and once, on the first call to
 * create().
 */
package vn.pelrevex.feature.camera.views.vlcLive;

import dagger.internal.Factory;

public final class VlcVideoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VlcVideoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VlcVideoViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final VlcVideoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VlcVideoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
