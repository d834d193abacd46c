/*
 * Declares the single method through which a DeviceChangeServiceFragment has its members injected.
 */
package vn.pelrevex.feature.account.ui.business.deviceChangeServicePackage;

public interface DeviceChangeServiceFragment_GeneratedInjector {
  void injectDeviceChangeServiceFragment(
      DeviceChangeServiceFragment deviceChangeServiceFragment);
}
