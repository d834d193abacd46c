/*
 * Declares one method that injects a DriverPickerModalBottomSheetFragment supplied by its caller.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.driverPicker;

public interface DriverPickerModalBottomSheetFragment_GeneratedInjector {
  void injectDriverPickerModalBottomSheetFragment(
      DriverPickerModalBottomSheetFragment driverPickerModalBottomSheetFragment);
}
