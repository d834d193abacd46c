/*
 * Registers MoveWalletPointViewModel with Hilt's ViewModel maps under a lazy class key: KeyModule
 * adds the class to the key set with a constant true, and BindsModule maps the same key to the
 * ViewModel.
 */
package vn.pelrevex.feature.account.ui.business.moveWalletPoint;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MoveWalletPointViewModel_HiltModules {
  private MoveWalletPointViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MoveWalletPointViewModel.class)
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
    @LazyClassKey(MoveWalletPointViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MoveWalletPointViewModel vm);
  }
}
