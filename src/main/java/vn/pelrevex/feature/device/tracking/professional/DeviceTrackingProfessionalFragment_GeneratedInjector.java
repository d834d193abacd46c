/*
 * Declares one hook that injects dependencies into a given DeviceTrackingProfessionalFragment
 * instance.
 */
package vn.pelrevex.feature.device.tracking.professional;

public interface DeviceTrackingProfessionalFragment_GeneratedInjector {
  void injectDeviceTrackingProfessionalFragment(
      DeviceTrackingProfessionalFragment deviceTrackingProfessionalFragment);
}
