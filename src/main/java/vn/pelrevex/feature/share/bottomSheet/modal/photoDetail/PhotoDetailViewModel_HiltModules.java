/*
 * Registers PhotoDetailViewModel with Hilt's view-model lookup. BindsModule puts the instance into
 * the ViewModel map under its class key, and KeyModule marks that same class key as present in the
 * key set.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.photoDetail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PhotoDetailViewModel_HiltModules {
  private PhotoDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding whose body Dagger supplies. Lookups must use PhotoDetailViewModel.class as
     * the key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PhotoDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PhotoDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PhotoDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
