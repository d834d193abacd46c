/*
 * Makes DeviceChangeServiceViewModel known to Hilt's view model maps. Two Dagger modules share one
 * lazy class key: BindsModule maps the key to the instance as a ViewModel, and KeyModule maps the
 * same key to true in the key set.
 */
package vn.pelrevex.feature.account.ui.business.deviceChangeServicePackage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DeviceChangeServiceViewModel_HiltModules {
  /**
   * Private constructor; the outer class only groups the two nested modules and is never
   * instantiated.
   */
  private DeviceChangeServiceViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DeviceChangeServiceViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DeviceChangeServiceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DeviceChangeServiceViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
