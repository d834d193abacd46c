/*
 * Registers DocumentTypePickerViewModel with Hilt's view model lookup. BindsModule places the
 * instance into the HiltViewModelMap map as a ViewModel keyed by its class. KeyModule adds the
 * same class key, with the value true, to the key set that lists injectable view models.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.documentTypePicker;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DocumentTypePickerViewModel_HiltModules {
  private DocumentTypePickerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DocumentTypePickerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DocumentTypePickerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DocumentTypePickerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
