/*
 * Stateless Factory<Boolean> that hands out KeyModule's constant true. create() returns one shared
 * instance kept in a nested holder class, which the JVM initializes once, on first access.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.userTree;

import dagger.internal.Factory;

public final class UserTreeModalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result.
    return provide();
  }

  public static UserTreeModalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UserTreeModalViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final UserTreeModalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserTreeModalViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
