/*
 * Wraps KeyModule.provide() as a Factory, so get() returns true boxed as a Boolean. create()
 * always returns one shared instance, held in a nested class that the JVM initializes on first
 * access.
 */
package vn.pelrevex.feature.account.ui.reportMenu;

import dagger.internal.Factory;

public final class ReportMenuViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReportMenuViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReportMenuViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ReportMenuViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReportMenuViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
