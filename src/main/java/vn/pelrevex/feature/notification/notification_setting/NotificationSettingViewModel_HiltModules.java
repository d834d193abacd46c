/*
 * Registers NotificationSettingViewModel with Hilt's view model maps. BindsModule puts the
 * instance into the ViewModel map, and KeyModule marks its class key as present with true; both
 * use a lazy class key.
 */
package vn.pelrevex.feature.notification.notification_setting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NotificationSettingViewModel_HiltModules {
  /**
   * This private constructor means the class only groups the two modules and is never
   * instantiated.
   */
  private NotificationSettingViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NotificationSettingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NotificationSettingViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NotificationSettingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
