/*
 * Registers GovAlertDeviceViewModel with Hilt's view-model map. BindsModule maps the class key to
 * the view model under HiltViewModelMap, and KeyModule adds the same class key to the key set with
 * the value true.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.qcvnAlertDevices;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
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
public final class GovAlertDeviceViewModel_HiltModules {
  // The private constructor keeps this holder of the two modules from being instantiated.
  private GovAlertDeviceViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GovAlertDeviceViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GovAlertDeviceViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GovAlertDeviceViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
