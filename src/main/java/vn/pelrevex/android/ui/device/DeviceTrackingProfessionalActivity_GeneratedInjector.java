/*
 * Declares one method that injects dependencies into a given DeviceTrackingProfessionalActivity.
 */
package vn.pelrevex.android.ui.device;

public interface DeviceTrackingProfessionalActivity_GeneratedInjector {
  void injectDeviceTrackingProfessionalActivity(
      DeviceTrackingProfessionalActivity deviceTrackingProfessionalActivity);
}
