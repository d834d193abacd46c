/*
 * Declares one method for injecting dependencies into a DevicePlaybackAdvancedActivity.
 */
package vn.pelrevex.android.ui.device;

public interface DevicePlaybackAdvancedActivity_GeneratedInjector {
  void injectDevicePlaybackAdvancedActivity(
      DevicePlaybackAdvancedActivity devicePlaybackAdvancedActivity);
}
