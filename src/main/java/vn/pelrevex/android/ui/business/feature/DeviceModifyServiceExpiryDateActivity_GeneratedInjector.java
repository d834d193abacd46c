/*
 * Declares one method that injects dependencies into a given DeviceModifyServiceExpiryDateActivity
 * instance.
 */
package vn.pelrevex.android.ui.business.feature;

public interface DeviceModifyServiceExpiryDateActivity_GeneratedInjector {
  void injectDeviceModifyServiceExpiryDateActivity(
      DeviceModifyServiceExpiryDateActivity deviceModifyServiceExpiryDateActivity);
}
