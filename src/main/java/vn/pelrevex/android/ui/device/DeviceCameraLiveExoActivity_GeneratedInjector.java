/*
 * Declares one method for injecting dependencies into a DeviceCameraLiveExoActivity.
 */
package vn.pelrevex.android.ui.device;

public interface DeviceCameraLiveExoActivity_GeneratedInjector {
  void injectDeviceCameraLiveExoActivity(DeviceCameraLiveExoActivity deviceCameraLiveExoActivity);
}
