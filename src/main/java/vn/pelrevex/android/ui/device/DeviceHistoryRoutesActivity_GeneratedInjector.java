/*
 * Declares one method for injecting dependencies into a DeviceHistoryRoutesActivity.
 */
package vn.pelrevex.android.ui.device;

public interface DeviceHistoryRoutesActivity_GeneratedInjector {
  void injectDeviceHistoryRoutesActivity(
      DeviceHistoryRoutesActivity deviceHistoryRoutesActivity);
}
