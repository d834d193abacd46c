/*
 * Registers TripListDetailViewModel with Hilt's view-model lookup through two Dagger modules, both
 * keyed by the view model's class. One adds the class to the key set, and the other binds the
 * instance into the ViewModel map.
 */
package vn.pelrevex.feature.account.ui.reports.tripList.detailModal;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TripListDetailViewModel_HiltModules {
  /**
   * The private constructor keeps this holder class uninstantiable; only its nested modules are
   * used.
   */
  private TripListDetailViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned true is only a map value that marks the class key as present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(TripListDetailViewModel.class)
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
     * Abstract binding: Dagger supplies the TripListDetailViewModel from its own binding and
     * stores it as a ViewModel under the same class key as KeyModule.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TripListDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TripListDetailViewModel viewModel);
  }
}
