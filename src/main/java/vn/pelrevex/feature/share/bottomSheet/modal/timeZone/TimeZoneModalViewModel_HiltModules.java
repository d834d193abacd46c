/*
 * Registers TimeZoneModalViewModel with Hilt's view-model maps in two parts: a key-set entry that
 * records the class, and a binding from that class key to the instance as a ViewModel.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.timeZone;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TimeZoneModalViewModel_HiltModules {
  private TimeZoneModalViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TimeZoneModalViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean is not read here; the map entry registers the class key.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TimeZoneModalViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TimeZoneModalViewModel vm);
  }
}
