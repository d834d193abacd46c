/*
 * Dagger factory for the true value returned by KeyModule.provide(); a single shared instance
 * lives in a holder class.
 */
package vn.pelrevex.android.ui.account.landmark.landmark_list;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LandmarkListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LandmarkListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LandmarkListViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class is initialised only on first access to INSTANCE, so create() returns the same
  // object on every call.
  private static final class InstanceHolder {
    private static final LandmarkListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LandmarkListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
