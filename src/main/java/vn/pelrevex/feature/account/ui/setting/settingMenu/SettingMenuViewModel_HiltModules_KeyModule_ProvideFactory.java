package vn.pelrevex.feature.account.ui.setting.settingMenu;

import dagger.internal.Factory;

/**
 * Returns KeyModule's constant true as a boxed Boolean, using one shared factory instance that the
 * holder class creates when create() is first called.
 */
public final class SettingMenuViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SettingMenuViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SettingMenuViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Java initializes this nested class only when INSTANCE is first read, so the single factory is
   * created once, without explicit locking.
   */
  private static final class InstanceHolder {
    private static final SettingMenuViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingMenuViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
