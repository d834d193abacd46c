/*
 * Declares one method for injecting dependencies into a DeviceNotificationActivity.
 */
package vn.pelrevex.android.ui.device;

public interface DeviceNotificationActivity_GeneratedInjector {
  void injectDeviceNotificationActivity(DeviceNotificationActivity deviceNotificationActivity);
}
