/*
 * Registers TicketDetailViewModel with Hilt's view model lookup through two map contributions
 * keyed by the same class: one adds the class to the key set, and the other binds the instance as
 * a ViewModel.
 */
package vn.pelrevex.android.ui.account.ticket.ticketDetail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TicketDetailViewModel_HiltModules {
  private TicketDetailViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value is only a marker; the class key is what counts.
     */
    @Provides
    @IntoMap
    @LazyClassKey(TicketDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TicketDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TicketDetailViewModel vm);
  }
}
