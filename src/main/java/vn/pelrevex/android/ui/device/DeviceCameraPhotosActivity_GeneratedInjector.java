/*
 * Declares one method for injecting dependencies into a DeviceCameraPhotosActivity.
 */
package vn.pelrevex.android.ui.device;

public interface DeviceCameraPhotosActivity_GeneratedInjector {
  void injectDeviceCameraPhotosActivity(DeviceCameraPhotosActivity deviceCameraPhotosActivity);
}
