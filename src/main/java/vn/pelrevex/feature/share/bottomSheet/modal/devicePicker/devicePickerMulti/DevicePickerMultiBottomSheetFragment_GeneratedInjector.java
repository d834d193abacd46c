/*
 * Declares one method that injects dependencies into a given DevicePickerMultiBottomSheetFragment.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.devicePicker.devicePickerMulti;

public interface DevicePickerMultiBottomSheetFragment_GeneratedInjector {
  void injectDevicePickerMultiBottomSheetFragment(
      DevicePickerMultiBottomSheetFragment devicePickerMultiBottomSheetFragment);
}
