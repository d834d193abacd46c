/*
 * Declares the method Hilt calls to inject a DeviceListProfessionalFragment's fields.
 */
package vn.pelrevex.feature.device.device_list.professional;

public interface DeviceListProfessionalFragment_GeneratedInjector {
  void injectDeviceListProfessionalFragment(DeviceListProfessionalFragment deviceListProfessionalFragment);
}
