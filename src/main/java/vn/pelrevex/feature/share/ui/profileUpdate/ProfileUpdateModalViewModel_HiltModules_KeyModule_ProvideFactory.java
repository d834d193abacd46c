/*
 * Supplies KeyModule's key-set flag as a Factory by delegating to KeyModule.provide. It hands out
 * one shared factory instance, built on first use through a holder class.
 */
package vn.pelrevex.feature.share.ui.profileUpdate;

import dagger.internal.Factory;

public final class ProfileUpdateModalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProfileUpdateModalViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProfileUpdateModalViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder is initialized when create() first reads INSTANCE. Class initialization builds the
   * single instance exactly once, even with concurrent callers.
   */
  private static final class InstanceHolder {
    private static final ProfileUpdateModalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileUpdateModalViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
