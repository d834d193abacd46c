/*
 * Exposes KeyModule.provide() as a Boolean factory shared through one lazily built instance.
 */
package vn.pelrevex.android.ui.account.landmark.landmark_detail;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class LandmarkDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the true returned by provide().
    return provide();
  }

  public static LandmarkDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same instance on every call. The holder class is initialised on first use, and
    // the JVM makes that step thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LandmarkDetailViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final LandmarkDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LandmarkDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
