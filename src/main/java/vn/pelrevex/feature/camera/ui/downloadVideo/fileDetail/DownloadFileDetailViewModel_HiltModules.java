/*
 * Registers DownloadFileDetailViewModel under its class as a lazily resolved key. BindsModule
 * binds the view model into the ViewModel map. KeyModule puts a true entry into the key set that
 * lists which classes that map can supply.
 */
package vn.pelrevex.feature.camera.ui.downloadVideo.fileDetail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * The private constructor stops anyone creating this class, which only groups the two modules.
 */
public final class DownloadFileDetailViewModel_HiltModules {
  private DownloadFileDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DownloadFileDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DownloadFileDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DownloadFileDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is constant; the class key of the set entry carries the information.
      return true;
    }
  }
}
