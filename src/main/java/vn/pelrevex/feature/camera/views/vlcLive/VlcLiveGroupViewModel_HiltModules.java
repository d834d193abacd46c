/*
 * Registers VlcLiveGroupViewModel with Hilt's view model lookup: BindsModule adds it to the
 * qualified ViewModel map under its class key, and KeyModule adds the same class key to the key
 * set.
 */
package vn.pelrevex.feature.camera.views.vlcLive;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VlcLiveGroupViewModel_HiltModules {
  private VlcLiveGroupViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(VlcLiveGroupViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VlcLiveGroupViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VlcLiveGroupViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key of this entry carries meaning; the value is always true.
      return true;
    }
  }
}
