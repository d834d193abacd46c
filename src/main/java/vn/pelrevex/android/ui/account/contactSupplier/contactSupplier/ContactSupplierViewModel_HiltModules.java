/*
 * Registers ContactSupplierViewModel with Hilt's view-model map. BindsModule exposes it as a
 * ViewModel keyed by its class, and KeyModule adds that same class key to the key set Hilt checks
 * to know the view model is injectable.
 */
package vn.pelrevex.android.ui.account.contactSupplier.contactSupplier;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ContactSupplierViewModel_HiltModules {
  /**
   * Never instantiated; the class only groups the two nested modules.
   */
  private ContactSupplierViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ContactSupplierViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ContactSupplierViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ContactSupplierViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set matters; the boolean is a fixed marker.
      return true;
    }
  }
}
