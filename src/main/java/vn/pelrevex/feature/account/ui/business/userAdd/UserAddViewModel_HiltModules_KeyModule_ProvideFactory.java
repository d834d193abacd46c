/*
 * Exposes KeyModule.provide() as a Dagger Factory<Boolean>, sharing one stateless instance through
 * a lazily loaded holder class.
 */
package vn.pelrevex.feature.account.ui.business.userAdd;

import dagger.internal.Factory;

public final class UserAddViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UserAddViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UserAddViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Loaded on the first create() call, and JVM class initialization makes creating INSTANCE
   * thread-safe.
   */
  private static final class InstanceHolder {
    private static final UserAddViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserAddViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
