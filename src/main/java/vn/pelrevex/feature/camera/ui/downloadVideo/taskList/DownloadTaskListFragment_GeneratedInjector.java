/*
 * Declares the hook through which Hilt injects a DownloadTaskListFragment.
 */
package vn.pelrevex.feature.camera.ui.downloadVideo.taskList;

public interface DownloadTaskListFragment_GeneratedInjector {
  void injectDownloadTaskListFragment(DownloadTaskListFragment downloadTaskListFragment);
}
