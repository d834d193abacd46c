/*
 * Registers ManagerViewModel with Hilt's view-model map through two modules, one for the binding
 * and one for the key. The private constructor keeps this holder from being instantiated.
 */
package vn.pelrevex.android.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ManagerViewModel_HiltModules {
  private ManagerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Contributes the view model to the multibound map under its class key, so a lookup by that
     * class gets the injected instance.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ManagerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ManagerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true only marks the class key as present in the key set; the value itself
     * carries no meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ManagerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
