/*
 * Declares the binding type for a device type picker row. It exposes no view fields, only two
 * bindable variables: a click listener and a DeviceType. The abstract setters are implemented in
 * the Impl subclass, which fills the row from these variables. All static inflate and bind
 * overloads reach ViewDataBinding with the view_item_device_type_picker layout, using
 * DataBindingUtil's default component unless one is passed.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.pelrevex.domain.models.devicetype.DeviceType;
import vn.pelrevex.feature.share.R;

public abstract class ViewItemDeviceTypePickerBinding extends ViewDataBinding {
  /**
   * The subclass puts this on the row root each time the listener or full-rebind bit is set.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The subclass shows this DeviceType's name in the row, or clears the text when it is null.
   */
  @Bindable
  protected DeviceType mViewModel;

  /**
   * Takes no views, since the subclass keeps its views private.
   */
  protected ViewItemDeviceTypePickerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setViewModel(@Nullable DeviceType viewModel);

  @Nullable
  public DeviceType getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewItemDeviceTypePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemDeviceTypePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemDeviceTypePickerBinding>inflateInternal(inflater, R.layout.view_item_device_type_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemDeviceTypePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemDeviceTypePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, leaving the caller to attach the view.
    return ViewDataBinding.<ViewItemDeviceTypePickerBinding>inflateInternal(inflater, R.layout.view_item_device_type_picker, null, false, component);
  }

  /**
   * Binds over an existing view of this layout instead of inflating.
   */
  public static ViewItemDeviceTypePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemDeviceTypePickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewItemDeviceTypePickerBinding)bind(component, view, R.layout.view_item_device_type_picker);
  }
}
