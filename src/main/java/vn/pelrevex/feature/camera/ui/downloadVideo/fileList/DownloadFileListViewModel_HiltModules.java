/*
 * Registers DownloadFileListViewModel for view-model lookup through two dependency-graph modules.
 * One adds the class as a map key, and the other binds the instance as a ViewModel under that same
 * key.
 */
package vn.pelrevex.feature.camera.ui.downloadVideo.fileList;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Only holds the two modules; the private constructor keeps it from being instantiated.
 */
public final class DownloadFileListViewModel_HiltModules {
  private DownloadFileListViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DownloadFileListViewModel.class)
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
    @LazyClassKey(DownloadFileListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DownloadFileListViewModel vm);
  }
}
