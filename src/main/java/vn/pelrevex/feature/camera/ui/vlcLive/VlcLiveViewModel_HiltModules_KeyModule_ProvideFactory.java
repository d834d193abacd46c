/*
 * Exposes KeyModule's marker value to Dagger as a Factory, and one stateless instance is reused by
 * all callers.
 */
package vn.pelrevex.feature.camera.ui.vlcLive;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class VlcLiveViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result, as Factory<Boolean> requires.
    return provide();
  }

  public static VlcLiveViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VlcLiveViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initializes this holder once, on the first create() call, so INSTANCE is created
  // lazily and exactly once even under concurrent access.
  private static final class InstanceHolder {
    private static final VlcLiveViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VlcLiveViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
