/*
 * Exposes KeyModule.provide() as a Boolean factory. One instance is kept and is created on the
 * first create() call through a holder class.
 */
package vn.pelrevex.feature.account.ui.business.userReset;

import dagger.internal.Factory;

public final class UserResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true returned by provide().
    return provide();
  }

  public static UserResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UserResetPasswordViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * JVM class initialization creates this once, when create() first touches InstanceHolder.
     */
    private static final UserResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
