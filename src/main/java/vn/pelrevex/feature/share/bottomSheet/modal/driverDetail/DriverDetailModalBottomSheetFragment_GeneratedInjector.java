/*
 * Declares one method that injects a DriverDetailModalBottomSheetFragment passed in by its caller.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.driverDetail;

public interface DriverDetailModalBottomSheetFragment_GeneratedInjector {
  void injectDriverDetailModalBottomSheetFragment(
      DriverDetailModalBottomSheetFragment driverDetailModalBottomSheetFragment);
}
