/*
 * Declares the binding type for a device marker picker row. It holds the row's views (deviceImei,
 * deviceLicense, deviceName, iconImage, status, statusTime) and two bindable variables: a click
 * listener and a Device. The setters are abstract and implemented in the Impl subclass; the
 * getters simply return the stored fields. Every static inflate and bind overload ends in
 * ViewDataBinding with the view_item_device_marker_picker_list layout, and the shorter overloads
 * fill in DataBindingUtil's default component.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import vn.pelrevex.domain.models.device.Device;
import vn.pelrevex.feature.share.R;

public abstract class ViewItemDeviceMarkerPickerListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView deviceImei;

  @NonNull
  public final MaterialTextView deviceLicense;

  @NonNull
  public final MaterialTextView deviceName;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final MaterialTextView status;

  @NonNull
  public final MaterialTextView statusTime;

  /**
   * The subclass sets this and applies it to the row root when bindings run; null removes any
   * handler.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Last Device passed to setViewModel, possibly null; no view in this row is filled from it.
   */
  @Bindable
  protected Device mViewModel;

  /**
   * The subclass passes views it already found with mapBindings, in this parameter order, so the
   * public fields are set once and never change. _localFieldCount tells the base class how many
   * observable fields to track.
   */
  protected ViewItemDeviceMarkerPickerListBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView deviceImei, MaterialTextView deviceLicense, MaterialTextView deviceName, ImageView iconImage, MaterialTextView status, MaterialTextView statusTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceImei = deviceImei;
    this.deviceLicense = deviceLicense;
    this.deviceName = deviceName;
    this.iconImage = iconImage;
    this.status = status;
    this.statusTime = statusTime;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setViewModel(@Nullable Device viewModel);

  @Nullable
  public Device getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewItemDeviceMarkerPickerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemDeviceMarkerPickerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemDeviceMarkerPickerListBinding>inflateInternal(inflater, R.layout.view_item_device_marker_picker_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemDeviceMarkerPickerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemDeviceMarkerPickerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the inflated root gets no layout parameters from a container until it
    // is added to one.
    return ViewDataBinding.<ViewItemDeviceMarkerPickerListBinding>inflateInternal(inflater, R.layout.view_item_device_marker_picker_list, null, false, component);
  }

  /**
   * Builds a binding over a view already inflated from this layout instead of inflating a new one.
   */
  public static ViewItemDeviceMarkerPickerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemDeviceMarkerPickerListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewItemDeviceMarkerPickerListBinding)bind(component, view, R.layout.view_item_device_marker_picker_list);
  }
}
