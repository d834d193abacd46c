/*
 * Exposes KeyModule's true marker as a Factory backed by one shared instance.
 */
package vn.pelrevex.feature.camera.ui.downloadVideo.taskDetail;

import dagger.internal.Factory;

public final class DownloadTaskDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DownloadTaskDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DownloadTaskDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Created on the first create() call through JVM class initialization, which runs once; every
   * later call returns that same object.
   */
  private static final class InstanceHolder {
    private static final DownloadTaskDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DownloadTaskDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
