/*
 * Declares one hook that injects dependencies into a DeviceTrackingBasicFragment instance.
 */
package vn.pelrevex.feature.device.tracking.basic;

public interface DeviceTrackingBasicFragment_GeneratedInjector {
  void injectDeviceTrackingBasicFragment(DeviceTrackingBasicFragment deviceTrackingBasicFragment);
}
