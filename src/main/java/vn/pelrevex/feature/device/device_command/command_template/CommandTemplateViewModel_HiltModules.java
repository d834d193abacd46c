/*
 * Registers CommandTemplateViewModel with Hilt's view-model lookup: BindsModule maps its class key
 * to the instance typed as ViewModel, and KeyModule puts the same class key into the key set.
 */
package vn.pelrevex.feature.device.device_command.command_template;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CommandTemplateViewModel_HiltModules {
  private CommandTemplateViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CommandTemplateViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CommandTemplateViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CommandTemplateViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant true is only a placeholder value; what matters is that the key is present in
      // the set.
      return true;
    }
  }
}
