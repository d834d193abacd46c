/*
 * Declares one method for injecting dependencies into a DeviceTrackingAdvancedActivity.
 */
package vn.pelrevex.android.ui.device;

public interface DeviceTrackingAdvancedActivity_GeneratedInjector {
  void injectDeviceTrackingAdvancedActivity(
      DeviceTrackingAdvancedActivity deviceTrackingAdvancedActivity);
}
