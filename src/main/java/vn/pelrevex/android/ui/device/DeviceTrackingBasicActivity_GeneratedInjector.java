/*
 * Declares one method for injecting dependencies into a DeviceTrackingBasicActivity.
 */
package vn.pelrevex.android.ui.device;

public interface DeviceTrackingBasicActivity_GeneratedInjector {
  void injectDeviceTrackingBasicActivity(DeviceTrackingBasicActivity deviceTrackingBasicActivity);
}
