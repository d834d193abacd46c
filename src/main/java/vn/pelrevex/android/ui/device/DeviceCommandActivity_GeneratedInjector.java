/*
 * Declares one method for injecting dependencies into a DeviceCommandActivity.
 */
package vn.pelrevex.android.ui.device;

public interface DeviceCommandActivity_GeneratedInjector {
  void injectDeviceCommandActivity(DeviceCommandActivity deviceCommandActivity);
}
