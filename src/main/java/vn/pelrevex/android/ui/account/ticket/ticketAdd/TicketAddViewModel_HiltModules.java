package vn.pelrevex.android.ui.account.ticket.ticketAdd;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers two entries under the same TicketAddViewModel class key: the view model binding and a
 * key-only flag.
 */
public final class TicketAddViewModel_HiltModules {
  private TicketAddViewModel_HiltModules() {
  }

  /**
   * Binds {@link TicketAddViewModel} as a {@link ViewModel} into the map keyed by its class.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TicketAddViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TicketAddViewModel vm);
  }

  /**
   * Provides a {@link Boolean} entry keyed by the {@link TicketAddViewModel} class.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TicketAddViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of this key matters; the value is always true.
      return true;
    }
  }
}
