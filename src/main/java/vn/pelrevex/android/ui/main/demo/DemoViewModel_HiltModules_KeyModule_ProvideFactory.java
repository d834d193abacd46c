/*
 * Supplies the constant true from KeyModule.provide through a Factory, and create hands out one
 * shared factory object.
 */
package vn.pelrevex.android.ui.main.demo;

import dagger.internal.Factory;

public final class DemoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DemoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DemoViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder's static field is created on first access from create(), so the single instance is
   * built lazily and then reused.
   */
  private static final class InstanceHolder {
    private static final DemoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DemoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
