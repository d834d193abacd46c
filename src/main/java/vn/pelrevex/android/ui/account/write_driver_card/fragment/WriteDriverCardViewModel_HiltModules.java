/*
 * Registers WriteDriverCardViewModel with Hilt's view model maps: KeyModule adds the class as a
 * key with the value true, and BindsModule maps the same key to the view model instance typed as
 * ViewModel.
 */
package vn.pelrevex.android.ui.account.write_driver_card.fragment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WriteDriverCardViewModel_HiltModules {
  private WriteDriverCardViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WriteDriverCardViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The instance comes from WriteDriverCardViewModel's own binding; this method only exposes it
     * as a ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(WriteDriverCardViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WriteDriverCardViewModel vm);
  }
}
