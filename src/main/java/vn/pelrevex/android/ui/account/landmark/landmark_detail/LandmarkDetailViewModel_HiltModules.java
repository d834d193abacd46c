/*
 * Groups two modules that register LandmarkDetailViewModel with Hilt's view model map under its
 * class key.
 */
package vn.pelrevex.android.ui.account.landmark.landmark_detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LandmarkDetailViewModel_HiltModules {
  private LandmarkDetailViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model as a ViewModel map entry keyed by its class, so Hilt can look it up
     * from that key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(LandmarkDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LandmarkDetailViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class key to the key set; the value true only marks that the key is present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(LandmarkDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
