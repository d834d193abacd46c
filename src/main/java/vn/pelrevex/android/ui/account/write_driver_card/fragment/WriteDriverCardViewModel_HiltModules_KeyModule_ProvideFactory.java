/*
 * Supplies the constant true for WriteDriverCardViewModel's key-set entry by delegating to
 * KeyModule.provide, through one shared factory object.
 */
package vn.pelrevex.android.ui.account.write_driver_card.fragment;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WriteDriverCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WriteDriverCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WriteDriverCardViewModel_HiltModules.KeyModule.provide();
  }

  // Created lazily when create first reads it; JVM class initialization guarantees it is built
  // only once.
  private static final class InstanceHolder {
    private static final WriteDriverCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WriteDriverCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
