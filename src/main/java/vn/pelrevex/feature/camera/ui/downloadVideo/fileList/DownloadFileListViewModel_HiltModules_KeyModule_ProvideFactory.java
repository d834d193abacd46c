/*
 * Serves the constant true from KeyModule.provide as a boxed Boolean, through one shared factory
 * instance.
 */
package vn.pelrevex.feature.camera.ui.downloadVideo.fileList;

import dagger.internal.Factory;

public final class DownloadFileListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DownloadFileListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DownloadFileListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder gives a single, lazily created instance, because the JVM initializes it on
   * the first create call.
   */
  private static final class InstanceHolder {
    private static final DownloadFileListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DownloadFileListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
