/*
 * Declares the one method that fills a DownloadFileDetailBottomSheetFragment's injected members.
 */
package vn.pelrevex.feature.camera.ui.downloadVideo.fileDetail;

public interface DownloadFileDetailBottomSheetFragment_GeneratedInjector {
  void injectDownloadFileDetailBottomSheetFragment(
      DownloadFileDetailBottomSheetFragment downloadFileDetailBottomSheetFragment);
}
