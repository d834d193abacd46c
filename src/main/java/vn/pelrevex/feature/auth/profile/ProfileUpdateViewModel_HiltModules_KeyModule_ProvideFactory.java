/*
 * Dagger factory for KeyModule's constant Boolean; get() and provide() both delegate to
 * KeyModule.provide().
 */
package vn.pelrevex.feature.auth.profile;

import dagger.internal.Factory;

public final class ProfileUpdateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProfileUpdateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProfileUpdateViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder class once, on first access, so every create() call returns
   * the same lazily built factory.
   */
  private static final class InstanceHolder {
    private static final ProfileUpdateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileUpdateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
