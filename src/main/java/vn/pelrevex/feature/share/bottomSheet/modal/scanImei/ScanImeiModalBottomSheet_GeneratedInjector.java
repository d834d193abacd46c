/*
 * Declares the single method a component implements to inject a ScanImeiModalBottomSheet.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.scanImei;

public interface ScanImeiModalBottomSheet_GeneratedInjector {
  void injectScanImeiModalBottomSheet(
      ScanImeiModalBottomSheet scanImeiModalBottomSheet);
}
