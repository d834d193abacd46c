/*
 * Makes ScanCodeLoginModalViewModel known to Hilt's view model lookup. BindsModule adds it to the
 * ViewModel map under its class key. KeyModule puts the same class key with the value true into
 * the key set that Hilt uses to decide which view models it may build.
 */
package vn.pelrevex.feature.auth.scanCodeBottomSheet;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ScanCodeLoginModalViewModel_HiltModules {
  private ScanCodeLoginModalViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ScanCodeLoginModalViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ScanCodeLoginModalViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ScanCodeLoginModalViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
