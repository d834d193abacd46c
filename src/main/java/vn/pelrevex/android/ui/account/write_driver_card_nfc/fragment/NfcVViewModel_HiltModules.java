/*
 * Registers NfcVViewModel with Hilt's ViewModel maps through two Dagger modules. BindsModule maps
 * the class key to the ViewModel instance, and KeyModule adds the same key to the key set with the
 * value true. Both entries must use the same key to line up.
 */
package vn.pelrevex.android.ui.account.write_driver_card_nfc.fragment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NfcVViewModel_HiltModules {
  private NfcVViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NfcVViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NfcVViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NfcVViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters, so the value is a constant.
      return true;
    }
  }
}
