/*
 * Declares one method for injecting dependencies into a DeviceImportActivity.
 */
package vn.pelrevex.android.ui.business.feature;

public interface DeviceImportActivity_GeneratedInjector {
  void injectDeviceImportActivity(DeviceImportActivity deviceImportActivity);
}
