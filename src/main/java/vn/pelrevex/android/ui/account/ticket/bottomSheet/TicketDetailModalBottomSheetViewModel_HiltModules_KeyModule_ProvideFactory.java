/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean. create always hands back one shared
 * instance, and get delegates to the static provide, which returns whatever KeyModule.provide
 * returns, here true.
 */
package vn.pelrevex.android.ui.account.ticket.bottomSheet;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TicketDetailModalBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Returns the same object on every call, since the factory holds no state.
  public static TicketDetailModalBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TicketDetailModalBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initialises INSTANCE the first time create touches this holder; class initialisation
  // makes that thread-safe without explicit locking.
  private static final class InstanceHolder {
    private static final TicketDetailModalBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TicketDetailModalBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
