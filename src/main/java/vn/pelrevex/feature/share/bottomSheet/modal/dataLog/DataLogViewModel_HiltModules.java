/*
 * Registers DataLogViewModel in Hilt's ViewModel maps through two nested modules, both keyed by
 * the DataLogViewModel class. KeyModule adds the class to the key set, and BindsModule maps the
 * same key to the instance, typed as ViewModel.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.dataLog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DataLogViewModel_HiltModules {
  private DataLogViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DataLogViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always the constant true; what the entry records is the class key itself.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DataLogViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DataLogViewModel vm);
  }
}
