/*
 * Declares one method for injecting dependencies into a DeviceCameraLiveBabelActivity.
 */
package vn.pelrevex.android.ui.device;

public interface DeviceCameraLiveBabelActivity_GeneratedInjector {
  void injectDeviceCameraLiveBabelActivity(
      DeviceCameraLiveBabelActivity deviceCameraLiveBabelActivity);
}
