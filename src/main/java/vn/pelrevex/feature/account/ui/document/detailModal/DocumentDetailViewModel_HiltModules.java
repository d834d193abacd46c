/*
 * Makes DocumentDetailViewModel available to Hilt's view-model lookup. BindsModule maps its class
 * to the instance as a ViewModel, and KeyModule records the same class key in the key set.
 */
package vn.pelrevex.feature.account.ui.document.detailModal;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DocumentDetailViewModel_HiltModules {
  private DocumentDetailViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DocumentDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DocumentDetailViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DocumentDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant true is just the map value; the entry exists to add the class key.
      return true;
    }
  }
}
