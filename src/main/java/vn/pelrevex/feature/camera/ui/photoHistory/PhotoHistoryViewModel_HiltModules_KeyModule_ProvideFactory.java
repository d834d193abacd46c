/*
 * Hands KeyModule's marker value to Dagger as a Factory, and all callers share one stateless
 * instance.
 */
package vn.pelrevex.feature.camera.ui.photoHistory;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class PhotoHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result, as Factory<Boolean> requires.
    return provide();
  }

  public static PhotoHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PhotoHistoryViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initializes this holder class once, on the first create() call, so INSTANCE is built
  // lazily and only once, even with concurrent callers.
  private static final class InstanceHolder {
    private static final PhotoHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhotoHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
