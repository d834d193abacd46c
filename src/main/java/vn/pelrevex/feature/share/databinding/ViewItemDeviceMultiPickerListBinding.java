/*
 * Declares the binding type for a row in a multi-select device picker. It holds the row views
 * checkBox, deviceIcon, deviceImei, deviceName and userName, plus two bindable variables: a click
 * listener and a DeviceDetail. The abstract setters are implemented by the Impl subclass, which
 * also decides what a change triggers. The static inflate and bind overloads all route through
 * ViewDataBinding with the view_item_device_multi_picker_list layout, using DataBindingUtil's
 * default component when none is given.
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

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import vn.pelrevex.domain.models.device.DeviceDetail;
import vn.pelrevex.feature.share.R;

public abstract class ViewItemDeviceMultiPickerListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final ImageView deviceIcon;

  @NonNull
  public final MaterialTextView deviceImei;

  @NonNull
  public final MaterialTextView deviceName;

  @NonNull
  public final MaterialTextView userName;

  /**
   * Attached to the row's root view by the subclass on each bind pass; the checkbox gets no
   * listener from it.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Holds the last DeviceDetail given to the subclass setter; no bind step here copies its values
   * into the views.
   */
  @Bindable
  protected DeviceDetail mViewModel;

  /**
   * The views arrive already found by the subclass's mapBindings call and are assigned once to
   * final fields. _localFieldCount is the number of observable fields the base class will watch.
   */
  protected ViewItemDeviceMultiPickerListBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCheckBox checkBox, ImageView deviceIcon, MaterialTextView deviceImei, MaterialTextView deviceName, MaterialTextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.deviceIcon = deviceIcon;
    this.deviceImei = deviceImei;
    this.deviceName = deviceName;
    this.userName = userName;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setViewModel(@Nullable DeviceDetail viewModel);

  @Nullable
  public DeviceDetail getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewItemDeviceMultiPickerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemDeviceMultiPickerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemDeviceMultiPickerListBinding>inflateInternal(inflater, R.layout.view_item_device_multi_picker_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemDeviceMultiPickerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemDeviceMultiPickerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewItemDeviceMultiPickerListBinding>inflateInternal(inflater, R.layout.view_item_device_multi_picker_list, null, false, component);
  }

  /**
   * Returns a binding over an existing view of this layout rather than inflating another.
   */
  public static ViewItemDeviceMultiPickerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemDeviceMultiPickerListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewItemDeviceMultiPickerListBinding)bind(component, view, R.layout.view_item_device_multi_picker_list);
  }
}
