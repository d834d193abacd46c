/*
 * Declares the single hook used to inject dependencies into a DeviceImportFragment.
 */
package vn.pelrevex.feature.account.ui.business.deviceImport;

public interface DeviceImportFragment_GeneratedInjector {
  void injectDeviceImportFragment(DeviceImportFragment deviceImportFragment);
}
