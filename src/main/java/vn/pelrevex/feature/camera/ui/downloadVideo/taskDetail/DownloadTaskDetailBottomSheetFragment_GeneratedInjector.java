/*
 * Declares the method a component implements to fill DownloadTaskDetailBottomSheetFragment's
 * injected fields.
 */
package vn.pelrevex.feature.camera.ui.downloadVideo.taskDetail;

public interface DownloadTaskDetailBottomSheetFragment_GeneratedInjector {
  void injectDownloadTaskDetailBottomSheetFragment(
      DownloadTaskDetailBottomSheetFragment downloadTaskDetailBottomSheetFragment);
}
