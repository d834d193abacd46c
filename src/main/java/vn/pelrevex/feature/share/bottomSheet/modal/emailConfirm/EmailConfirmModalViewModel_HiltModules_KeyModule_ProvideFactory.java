/*
 * Wraps KeyModule.provide() as a Factory<Boolean>: get() and the static provide() both delegate to
 * it, and create() hands out one shared instance.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.emailConfirm;

import dagger.internal.Factory;

public final class EmailConfirmModalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EmailConfirmModalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EmailConfirmModalViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM creates this shared instance only when create() first loads the holder class, and
   * class initialisation runs exactly once.
   */
  private static final class InstanceHolder {
    private static final EmailConfirmModalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmailConfirmModalViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
