/*
 * Declares the one hook through which a DeviceRenewalFragment receives its dependencies.
 */
package vn.pelrevex.feature.account.ui.business.deviceRenewal;

public interface DeviceRenewalFragment_GeneratedInjector {
  void injectDeviceRenewalFragment(DeviceRenewalFragment deviceRenewalFragment);
}
