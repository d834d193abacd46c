/*
 * Hook a Hilt component implements to fill in GovAlertDeviceBottomSheetFragment's injected
 * members.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.qcvnAlertDevices;

public interface GovAlertDeviceBottomSheetFragment_GeneratedInjector {
  void injectGovAlertDeviceBottomSheetFragment(
      GovAlertDeviceBottomSheetFragment govAlertDeviceBottomSheetFragment);
}
