/*
 * Wraps KeyModule.provide in a stateless Dagger factory that returns the boxed result, with every
 * create() call handing back one shared instance.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.timeZone;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TimeZoneModalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TimeZoneModalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TimeZoneModalViewModel_HiltModules.KeyModule.provide();
  }

  // JVM class initialization builds INSTANCE once, on the first create() call, even if several
  // threads call create() at the same time.
  private static final class InstanceHolder {
    private static final TimeZoneModalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TimeZoneModalViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
