/*
 * Registers DownloadTaskDetailViewModel with Hilt. BindsModule exposes it as a ViewModel in the
 * map keyed by its class, and KeyModule adds that class to the key set.
 */
package vn.pelrevex.feature.camera.ui.downloadVideo.taskDetail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DownloadTaskDetailViewModel_HiltModules {
  private DownloadTaskDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DownloadTaskDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DownloadTaskDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns true as a presence marker; only the key carries meaning, not the value.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DownloadTaskDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
