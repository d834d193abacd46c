/*
 * Declares the method a Hilt component implements to field-inject a
 * DeviceMarkerPickerBottomSheetFragment.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.deviceMarkerPicker;

public interface DeviceMarkerPickerBottomSheetFragment_GeneratedInjector {
  void injectDeviceMarkerPickerBottomSheetFragment(
      DeviceMarkerPickerBottomSheetFragment deviceMarkerPickerBottomSheetFragment);
}
