/*
 * Registers ScanImeiViewModel with Hilt's view model lookup. KeyModule places its class key in the
 * key set with the constant true, and BindsModule maps the same class key to the view model
 * exposed as a ViewModel.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.scanImei;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ScanImeiViewModel_HiltModules {
  private ScanImeiViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ScanImeiViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ScanImeiViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ScanImeiViewModel vm);
  }
}
