/*
 * Declares one void method taking a DeviceTypePickerBottomSheetFragment; the interface has no
 * other members.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.deviceType;

public interface DeviceTypePickerBottomSheetFragment_GeneratedInjector {
  void injectDeviceTypePickerBottomSheetFragment(
      DeviceTypePickerBottomSheetFragment deviceTypePickerBottomSheetFragment);
}
