/*
 * Exposes KeyModule.provide as a stateless Dagger factory that returns the boxed result, with
 * every create() call handing back one shared instance.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.switchAccount;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SwitchAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SwitchAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SwitchAccountViewModel_HiltModules.KeyModule.provide();
  }

  // JVM class initialization creates INSTANCE once, on the first create() call, even when several
  // threads call create() at the same time.
  private static final class InstanceHolder {
    private static final SwitchAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SwitchAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
