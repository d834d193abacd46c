/*
 * Registers NotificationDetailModalViewModel with Hilt's view model lookup. BindsModule maps the
 * class key to the view model binding, and KeyModule adds the same class key to the key set.
 * Private constructors keep both holders from being instantiated.
 */
package vn.pelrevex.feature.share.ui.notificationDetail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NotificationDetailModalViewModel_HiltModules {
  private NotificationDetailModalViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NotificationDetailModalViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NotificationDetailModalViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NotificationDetailModalViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the entry's key carries information here; the value is the constant true.
      return true;
    }
  }
}
