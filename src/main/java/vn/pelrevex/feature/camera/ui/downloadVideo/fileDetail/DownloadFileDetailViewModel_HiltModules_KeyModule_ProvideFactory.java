/*
 * Wraps KeyModule.provide() in a Factory<Boolean>, handed out as one shared instance.
 */
package vn.pelrevex.feature.camera.ui.downloadVideo.fileDetail;

import dagger.internal.Factory;

public final class DownloadFileDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Delegates to the static provide(), which returns the constant true from KeyModule.
   */
  @Override
  public Boolean get() {
    return provide();
  }

  public static DownloadFileDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DownloadFileDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder means INSTANCE is created only once, the first time create() reads it.
   */
  private static final class InstanceHolder {
    private static final DownloadFileDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DownloadFileDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
