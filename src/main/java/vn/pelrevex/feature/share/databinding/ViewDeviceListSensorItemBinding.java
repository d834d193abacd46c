/*
 * Declares the binding for a sensor item in a device list: an icon ImageView and a value
 * MaterialTextView taken from the view_device_list_sensor_item layout. It has no bindable
 * variables, so callers fill the views directly. The static inflate and bind overloads create or
 * attach the binding, using DataBindingUtil's default component when none is given.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import vn.pelrevex.feature.share.R;

public abstract class ViewDeviceListSensorItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView sensorIcon;

  @NonNull
  public final MaterialTextView sensorValue;

  /**
   * Stores the two child views resolved by the subclass; the super call records the root and the
   * count of observable fields.
   */
  protected ViewDeviceListSensorItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView sensorIcon, MaterialTextView sensorValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sensorIcon = sensorIcon;
    this.sensorValue = sensorValue;
  }

  @NonNull
  public static ViewDeviceListSensorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDeviceListSensorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the sensor item layout, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<ViewDeviceListSensorItemBinding>inflateInternal(inflater, R.layout.view_device_list_sensor_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDeviceListSensorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDeviceListSensorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewDeviceListSensorItemBinding>inflateInternal(inflater, R.layout.view_device_list_sensor_item, null, false, component);
  }

  public static ViewDeviceListSensorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDeviceListSensorItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates a binding for a view already inflated from this layout.
    return (ViewDeviceListSensorItemBinding)bind(component, view, R.layout.view_device_list_sensor_item);
  }
}
