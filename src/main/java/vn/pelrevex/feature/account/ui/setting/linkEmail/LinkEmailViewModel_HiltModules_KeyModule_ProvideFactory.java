/*
 * Supplies KeyModule's constant true as a boxed Boolean, through one shared factory instance that
 * the holder class creates on the first create() call.
 */
package vn.pelrevex.feature.account.ui.setting.linkEmail;

import dagger.internal.Factory;

public final class LinkEmailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LinkEmailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LinkEmailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Java initializes this nested class only when INSTANCE is first read, so the shared factory is
   * built once, without explicit locking.
   */
  private static final class InstanceHolder {
    private static final LinkEmailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LinkEmailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
