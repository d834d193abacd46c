/*
 * Makes ReminderDetailViewModel reachable through Hilt's view-model lookup using two Dagger
 * modules. BindsModule files the class in the ViewModel map, and KeyModule marks its key as
 * present by providing true.
 */
package vn.pelrevex.feature.account.ui.reminder.reminderDetail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReminderDetailViewModel_HiltModules {
  private ReminderDetailViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava",
      "cast"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // An abstract binding, so no body is needed; Dagger maps the existing ReminderDetailViewModel
    // binding to the ViewModel type under this class key.
    @Binds
    @IntoMap
    @LazyClassKey(ReminderDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReminderDetailViewModel vm);
  }

  @dagger.Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava",
      "cast"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReminderDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
