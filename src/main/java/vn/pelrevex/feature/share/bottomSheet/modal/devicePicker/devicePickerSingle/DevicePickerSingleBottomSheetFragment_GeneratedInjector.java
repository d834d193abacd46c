/*
 * Declares one void method that takes a DevicePickerSingleBottomSheetFragment; the interface has
 * no other members.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.devicePicker.devicePickerSingle;

public interface DevicePickerSingleBottomSheetFragment_GeneratedInjector {
  void injectDevicePickerSingleBottomSheetFragment(
      DevicePickerSingleBottomSheetFragment devicePickerSingleBottomSheetFragment);
}
