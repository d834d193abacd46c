/*
 * Registers DocumentListViewModel with Hilt's view-model lookup through two Dagger modules. One
 * binds the class into the ViewModel map, and the other puts its key into the key set with the
 * value true.
 */
package vn.pelrevex.feature.account.ui.document.documentList;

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
public final class DocumentListViewModel_HiltModules {
  private DocumentListViewModel_HiltModules() {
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

    // Binds instead of provides, so Dagger reuses how it already builds DocumentListViewModel and
    // just files the result under its class key.
    @Binds
    @IntoMap
    @LazyClassKey(DocumentListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DocumentListViewModel vm);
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
    @LazyClassKey(DocumentListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
