/*
 * Declares one method for injecting dependencies into a given DeviceInfoActivity.
 */
package vn.pelrevex.android.ui.device;

public interface DeviceInfoActivity_GeneratedInjector {
  void injectDeviceInfoActivity(DeviceInfoActivity deviceInfoActivity);
}
