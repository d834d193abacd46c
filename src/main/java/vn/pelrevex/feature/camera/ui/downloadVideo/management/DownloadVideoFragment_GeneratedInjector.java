/*
 * Declares the method a component implements to fill DownloadVideoFragment's injected fields.
 */
package vn.pelrevex.feature.camera.ui.downloadVideo.management;

public interface DownloadVideoFragment_GeneratedInjector {
  void injectDownloadVideoFragment(DownloadVideoFragment downloadVideoFragment);
}
