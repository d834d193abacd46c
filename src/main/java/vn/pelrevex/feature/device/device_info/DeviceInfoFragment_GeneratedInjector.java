/*
 * Declares the one hook that receives a DeviceInfoFragment for member injection.
 */
package vn.pelrevex.feature.device.device_info;

public interface DeviceInfoFragment_GeneratedInjector {
  void injectDeviceInfoFragment(DeviceInfoFragment deviceInfoFragment);
}
