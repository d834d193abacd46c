/*
 * Declares the hook Dagger calls to fill the injected fields of a DeviceEditFragment.
 */
package vn.pelrevex.feature.device.device_edit;

public interface DeviceEditFragment_GeneratedInjector {
  void injectDeviceEditFragment(DeviceEditFragment deviceEditFragment);
}
