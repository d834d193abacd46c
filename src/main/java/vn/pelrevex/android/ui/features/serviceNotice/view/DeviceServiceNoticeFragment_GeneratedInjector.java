/*
 * Declares one method for injecting dependencies into a DeviceServiceNoticeFragment.
 */
package vn.pelrevex.android.ui.features.serviceNotice.view;

public interface DeviceServiceNoticeFragment_GeneratedInjector {
  void injectDeviceServiceNoticeFragment(DeviceServiceNoticeFragment deviceServiceNoticeFragment);
}
