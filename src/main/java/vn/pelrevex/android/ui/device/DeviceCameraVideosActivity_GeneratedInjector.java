/*
 * Declares one method for injecting dependencies into a DeviceCameraVideosActivity.
 */
package vn.pelrevex.android.ui.device;

public interface DeviceCameraVideosActivity_GeneratedInjector {
  void injectDeviceCameraVideosActivity(DeviceCameraVideosActivity deviceCameraVideosActivity);
}
