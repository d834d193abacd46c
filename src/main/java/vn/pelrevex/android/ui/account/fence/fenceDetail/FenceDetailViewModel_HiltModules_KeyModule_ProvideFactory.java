/*
 * Serves the KeyModule marker value as a Factory. Both get() and the static provide() delegate to
 * KeyModule.provide(), so they always yield true.
 */
package vn.pelrevex.android.ui.account.fence.fenceDetail;

import dagger.internal.Factory;

public final class FenceDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns one shared instance, created when the holder class is first initialised.
   */
  public static FenceDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FenceDetailViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final FenceDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FenceDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
