/*
 * Wraps KeyModule.provide as a Dagger factory of Boolean. Since the factory is stateless, a single
 * lazily built instance serves every caller.
 */
package vn.pelrevex.feature.camera.views.babelPlayback;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BabelPlaybackViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Converts the primitive boolean from KeyModule into a boxed Boolean.
    return provide();
  }

  public static BabelPlaybackViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BabelPlaybackViewModel_HiltModules.KeyModule.provide();
  }

  // Holder idiom: INSTANCE is built on the first call to create, and class initialization
  // guarantees that creation happens once, even under concurrent access.
  private static final class InstanceHolder {
    private static final BabelPlaybackViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BabelPlaybackViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
