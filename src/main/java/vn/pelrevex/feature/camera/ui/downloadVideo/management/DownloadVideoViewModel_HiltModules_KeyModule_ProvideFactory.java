/*
 * Supplies KeyModule's true marker to the dependency graph through one shared factory instance.
 */
package vn.pelrevex.feature.camera.ui.downloadVideo.management;

import dagger.internal.Factory;

public final class DownloadVideoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DownloadVideoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DownloadVideoViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Defers creating the single instance until create() first touches this holder; JVM class
   * initialization runs that creation once.
   */
  private static final class InstanceHolder {
    private static final DownloadVideoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DownloadVideoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
