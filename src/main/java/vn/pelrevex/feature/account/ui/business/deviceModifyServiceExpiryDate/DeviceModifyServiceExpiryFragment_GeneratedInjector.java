/*
 * Declares the hook through which Hilt fills a DeviceModifyServiceExpiryFragment's injected
 * members.
 */
package vn.pelrevex.feature.account.ui.business.deviceModifyServiceExpiryDate;

public interface DeviceModifyServiceExpiryFragment_GeneratedInjector {
  void injectDeviceModifyServiceExpiryFragment(
      DeviceModifyServiceExpiryFragment deviceModifyServiceExpiryFragment);
}
