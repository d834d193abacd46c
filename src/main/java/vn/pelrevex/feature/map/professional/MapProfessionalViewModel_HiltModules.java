/*
 * Registers MapProfessionalViewModel with Hilt's view model map in two parts. KeyModule adds the
 * class to the key set with a true marker, and BindsModule binds the view model as a ViewModel
 * under the same class key.
 */
package vn.pelrevex.feature.map.professional;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MapProfessionalViewModel_HiltModules {
  /**
   * Private so that this holder class cannot be created.
   */
  private MapProfessionalViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MapProfessionalViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value itself carries no meaning, since only the presence of the key matters.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MapProfessionalViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MapProfessionalViewModel vm);
  }
}
