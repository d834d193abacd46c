/*
 * Registers TicketDetailModalBottomSheetViewModel with Hilt's view model maps under a lazy class
 * key, so Hilt can find it by its class. KeyModule adds the class to the key set, and BindsModule
 * maps the same key to a provider of the view model typed as ViewModel. The private constructors
 * leave these classes usable only as annotated holders of bindings.
 */
package vn.pelrevex.android.ui.account.ticket.bottomSheet;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TicketDetailModalBottomSheetViewModel_HiltModules {
  private TicketDetailModalBottomSheetViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The boolean value carries no meaning; only the presence of the class key in the key set
     * matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(TicketDetailModalBottomSheetViewModel.class)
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
     * The key here must match the one in KeyModule so that both maps list the same view model.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TicketDetailModalBottomSheetViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TicketDetailModalBottomSheetViewModel viewModel);
  }
}
