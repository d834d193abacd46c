/*
 * Supplies the KeyModule marker through one shared factory instance, which the holder class
 * creates on the first create() call. get() boxes the true returned by KeyModule.provide.
 */
package vn.pelrevex.feature.map.professional;

import dagger.internal.Factory;

public final class MapProfessionalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MapProfessionalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MapProfessionalViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is loaded on first access, so INSTANCE is set up once and thread-safely
   * without locks.
   */
  private static final class InstanceHolder {
    private static final MapProfessionalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MapProfessionalViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
