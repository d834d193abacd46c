/*
 * Makes TicketListViewModel discoverable to Hilt's view model lookup by adding two map entries
 * under the same class key: a key-set marker, and a binding of the instance as a ViewModel.
 */
package vn.pelrevex.android.ui.account.ticket.ticketList;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TicketListViewModel_HiltModules {
  private TicketListViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TicketListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete view model under the ViewModel type for the lookup map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TicketListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TicketListViewModel vm);
  }
}
