/*
 * Declares one method for injecting dependencies into a DeviceServiceNoticeActivity.
 */
package vn.pelrevex.android.ui.features.serviceNotice;

public interface DeviceServiceNoticeActivity_GeneratedInjector {
  void injectDeviceServiceNoticeActivity(
      DeviceServiceNoticeActivity deviceServiceNoticeActivity);
}
