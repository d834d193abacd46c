/*
 * Declares two Dagger modules that register NotificationListViewModel with Hilt's ViewModel
 * support. One binds the ViewModel into a map of ViewModel values keyed by its class. The other
 * adds the same class key, with the value true, to the key-set map.
 */
package vn.pelrevex.feature.notification.notification_list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NotificationListViewModel_HiltModules {
  private NotificationListViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NotificationListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NotificationListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NotificationListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
