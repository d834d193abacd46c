/*
 * Exposes the boolean from KeyModule.provide() as a Dagger Factory through one shared, stateless
 * instance.
 */
package vn.pelrevex.feature.share.ui.searchDevice;

import dagger.internal.Factory;

public final class SearchDeviceGlobalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result, because the Factory is typed to Boolean.
    return provide();
  }

  /**
   * Returns the same object every time. The holder class delays creating it until the first call,
   * and class initialization guarantees it is created only once, even across threads.
   */
  public static SearchDeviceGlobalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SearchDeviceGlobalViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SearchDeviceGlobalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchDeviceGlobalViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
