/*
 * Registers DeviceServiceNoticeViewModel with Hilt's view-model lookup through two Dagger modules.
 * BindsModule adds the class to the map of ViewModel bindings, and KeyModule adds the same class
 * key to the key set. The outer class only groups the two modules and cannot be instantiated.
 */
package vn.pelrevex.android.ui.features.serviceNotice.view;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeviceServiceNoticeViewModel_HiltModules {
  private DeviceServiceNoticeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DeviceServiceNoticeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DeviceServiceNoticeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DeviceServiceNoticeViewModel.class)
    @SuppressWarnings("KotlinInternal")
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean value carries no meaning of its own; what counts is that an entry exists under
      // the class key.
      return true;
    }
  }
}
