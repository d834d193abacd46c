/*
 * Registers MoveWalletCardViewModel with Hilt's view-model multibindings. BindsModule maps its
 * class key to the instance as a ViewModel, and KeyModule adds the same class key to the key set
 * with the value true.
 */
package vn.pelrevex.feature.account.ui.business.moveWalletCard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MoveWalletCardViewModel_HiltModules {
  /**
   * The private constructor keeps this class from being instantiated; it only groups the two
   * modules.
   */
  private MoveWalletCardViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MoveWalletCardViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MoveWalletCardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MoveWalletCardViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
