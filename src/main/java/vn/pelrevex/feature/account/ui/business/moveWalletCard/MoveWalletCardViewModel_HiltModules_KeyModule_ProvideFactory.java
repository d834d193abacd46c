/*
 * Supplies the boolean that KeyModule contributes for MoveWalletCardViewModel, which is always
 * true, through one shared factory instance.
 */
package vn.pelrevex.feature.account.ui.business.moveWalletCard;

import dagger.internal.Factory;

public final class MoveWalletCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MoveWalletCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MoveWalletCardViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is created when create() first touches this class, and JVM class
   * initialization makes that creation happen once.
   */
  private static final class InstanceHolder {
    private static final MoveWalletCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoveWalletCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
