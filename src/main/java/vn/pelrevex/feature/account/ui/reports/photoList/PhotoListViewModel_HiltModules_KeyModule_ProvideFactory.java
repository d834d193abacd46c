/*
 * Exposes KeyModule.provide() as a Dagger Factory<Boolean>; create() returns one shared instance,
 * held in a nested holder class that the JVM initializes once, on first use.
 */
package vn.pelrevex.feature.account.ui.reports.photoList;

import dagger.internal.Factory;

public final class PhotoListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PhotoListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PhotoListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PhotoListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhotoListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
