/*
 * Registers ReminderTypePickerViewModel with Hilt's view model lookup through two Dagger modules
 * keyed by the view model class. KeyModule adds the class to the key set, and BindsModule maps the
 * same key to the instance exposed as a ViewModel.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.reminderType;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ReminderTypePickerViewModel_HiltModules {
  private ReminderTypePickerViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReminderTypePickerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ReminderTypePickerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReminderTypePickerViewModel vm);
  }
}
