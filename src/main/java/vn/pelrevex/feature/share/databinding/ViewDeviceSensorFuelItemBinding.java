/*
 * Declares the data-binding base type for the sensor fuel item layout, exposing its single
 * `SensorBarView` as `fuelView`. Every factory funnels into `ViewDataBinding`'s `inflateInternal`
 * or `bind` with this layout id, which creates the concrete binding. The overloads without a
 * component fill in `DataBindingUtil.getDefaultComponent()`.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.pelrevex.feature.share.R;
import vn.pelrevex.feature.share.views.business.sensorCustomView.SensorBarView;

public abstract class ViewDeviceSensorFuelItemBinding extends ViewDataBinding {
  @NonNull
  public final SensorBarView fuelView;

  /**
   * Passes the component, root and observed-field count through to `ViewDataBinding`, and stores
   * the fuel view found by the subclass.
   */
  protected ViewDeviceSensorFuelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SensorBarView fuelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fuelView = fuelView;
  }

  @NonNull
  public static ViewDeviceSensorFuelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDeviceSensorFuelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The library inflates the layout into parent, attaching only when `attachToParent` is true,
    // and returns the binding registered for this layout id.
    return ViewDataBinding.<ViewDeviceSensorFuelItemBinding>inflateInternal(inflater, R.layout.view_device_sensor_fuel_item, parent, attachToParent, component);
  }

  @NonNull
  public static ViewDeviceSensorFuelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDeviceSensorFuelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller must add `getRoot()` to a view hierarchy
    // itself.
    return ViewDataBinding.<ViewDeviceSensorFuelItemBinding>inflateInternal(inflater, R.layout.view_device_sensor_fuel_item, null, false, component);
  }

  @NonNull
  public static ViewDeviceSensorFuelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDeviceSensorFuelItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, so the binding the library maps it
    // to is this type.
    return (ViewDeviceSensorFuelItemBinding)bind(component, view, R.layout.view_device_sensor_fuel_item);
  }
}
