/*
 * Registers ReminderListViewModel in Hilt's ViewModel maps. KeyModule adds a marker entry under
 * the class key, and BindsModule maps the same class key to the ViewModel itself, typed as a plain
 * ViewModel.
 */
package vn.pelrevex.feature.account.ui.reminder.reminderList;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ReminderListViewModel_HiltModules {
  private ReminderListViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true only marks the key as present; lookups rely on the class key, not on this
     * value.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ReminderListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the ReminderListViewModel binding as a ViewModel under its class key, so lookups by
     * class return it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ReminderListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReminderListViewModel vm);
  }
}
