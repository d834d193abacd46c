/*
 * Supplies the constant true from KeyModule.provide as a Factory. create returns one shared
 * stateless instance held in InstanceHolder, which the JVM initializes only when create first
 * touches that holder class.
 */
package vn.pelrevex.feature.camera.ui.downloadVideo.taskList;

import dagger.internal.Factory;

public final class DownloadTaskListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DownloadTaskListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DownloadTaskListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final DownloadTaskListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DownloadTaskListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
