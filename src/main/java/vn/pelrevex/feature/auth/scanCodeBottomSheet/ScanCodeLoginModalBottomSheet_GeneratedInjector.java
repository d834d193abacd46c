/*
 * Declares the one method that fills the injectable members of a ScanCodeLoginModalBottomSheet.
 */
package vn.pelrevex.feature.auth.scanCodeBottomSheet;

public interface ScanCodeLoginModalBottomSheet_GeneratedInjector {
  void injectScanCodeLoginModalBottomSheet(ScanCodeLoginModalBottomSheet scanCodeLoginModalBottomSheet);
}
