/*
 * Registers DeviceMoveViewModel with Hilt's view model lookup. BindsModule maps the class key to
 * the instance as a ViewModel, and KeyModule maps the same key to true so the class can be
 * recognized without building it.
 */
package vn.pelrevex.feature.account.ui.business.deviceMove;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DeviceMoveViewModel_HiltModules {
  private DeviceMoveViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DeviceMoveViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DeviceMoveViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DeviceMoveViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
