/*
 * Declares how a DownloadFileListFragment receives its injected members.
 */
package vn.pelrevex.feature.camera.ui.downloadVideo.fileList;

public interface DownloadFileListFragment_GeneratedInjector {
  void injectDownloadFileListFragment(DownloadFileListFragment downloadFileListFragment);
}
