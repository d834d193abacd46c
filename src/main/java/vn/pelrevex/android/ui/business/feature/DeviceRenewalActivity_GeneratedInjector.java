/*
 * Declares one method for injecting dependencies into a DeviceRenewalActivity.
 */
package vn.pelrevex.android.ui.business.feature;

public interface DeviceRenewalActivity_GeneratedInjector {
  void injectDeviceRenewalActivity(DeviceRenewalActivity deviceRenewalActivity);
}
