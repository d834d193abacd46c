/*
 * Registers DownloadTaskListViewModel with Hilt's view model lookup. BindsModule puts the view
 * model into the map of ViewModel bindings under a lazily resolved class key, and KeyModule adds
 * the same key to the key set with the value true.
 */
package vn.pelrevex.feature.camera.ui.downloadVideo.taskList;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DownloadTaskListViewModel_HiltModules {
  private DownloadTaskListViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DownloadTaskListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DownloadTaskListViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DownloadTaskListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true ;
    }
  }
}
