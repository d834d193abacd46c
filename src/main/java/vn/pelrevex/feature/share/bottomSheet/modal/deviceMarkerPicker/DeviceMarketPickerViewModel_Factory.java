/*
 * Supplies DeviceMarketPickerViewModel to Dagger. The view model takes no dependencies, so one
 * stateless factory is shared through a lazily created holder.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.deviceMarkerPicker;

import dagger.internal.Factory;

public final class DeviceMarketPickerViewModel_Factory implements Factory<DeviceMarketPickerViewModel> {
  @Override
  public DeviceMarketPickerViewModel get() {
    // Each call builds a new view model, and this factory caches nothing.
    return newInstance();
  }

  public static DeviceMarketPickerViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeviceMarketPickerViewModel newInstance() {
    return new DeviceMarketPickerViewModel();
  }

  private static final class InstanceHolder {
    private static final DeviceMarketPickerViewModel_Factory INSTANCE = new DeviceMarketPickerViewModel_Factory();
  }
}
