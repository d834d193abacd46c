/*
 * Registers CommandSendViewModel in Hilt's view-model maps through two Dagger modules: one
 * contributes its class key and one binds the instance.
 */
package vn.pelrevex.feature.device.device_command;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CommandSendViewModel_HiltModules {
  private CommandSendViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true, so the map entry conveys information only through its class key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CommandSendViewModel.class)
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
     * Has no body; Dagger fills it with the CommandSendViewModel binding and exposes it as a
     * ViewModel under the same key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CommandSendViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CommandSendViewModel vm);
  }
}
