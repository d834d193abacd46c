/*
 * Declares one method for injecting dependencies into a DeviceChangeServiceActivity.
 */
package vn.pelrevex.android.ui.business.feature;

public interface DeviceChangeServiceActivity_GeneratedInjector {
  void injectDeviceChangeServiceActivity(DeviceChangeServiceActivity deviceChangeServiceActivity);
}
