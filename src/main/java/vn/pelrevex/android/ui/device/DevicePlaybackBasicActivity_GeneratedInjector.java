/*
 * Declares one method for injecting dependencies into a DevicePlaybackBasicActivity.
 */
package vn.pelrevex.android.ui.device;

public interface DevicePlaybackBasicActivity_GeneratedInjector {
  void injectDevicePlaybackBasicActivity(
      DevicePlaybackBasicActivity devicePlaybackBasicActivity);
}
