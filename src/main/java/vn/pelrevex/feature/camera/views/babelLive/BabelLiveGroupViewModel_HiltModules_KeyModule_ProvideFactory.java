/*
 * Exposes KeyModule.provide as a Dagger factory of Boolean. Because the factory holds no state,
 * one lazily created instance is shared.
 */
package vn.pelrevex.feature.camera.views.babelLive;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BabelLiveGroupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result from KeyModule into a Boolean.
    return provide();
  }

  public static BabelLiveGroupViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BabelLiveGroupViewModel_HiltModules.KeyModule.provide();
  }

  // Holder idiom: INSTANCE is created on the first call to create, and class initialization
  // ensures that creation happens only once, even across threads.
  private static final class InstanceHolder {
    private static final BabelLiveGroupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BabelLiveGroupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
