/*
 * Declares the typed binding for the device icon list row. It exposes the icon and name views and
 * keeps the click listener and DeviceIcon values, which a subclass stores through the abstract
 * setters. Every inflate overload ends in inflateInternal with this row's layout id, and the bind
 * overloads wrap a view that is already inflated. Overloads without a component argument pass
 * DataBindingUtil's default component, while the ones that take a component are deprecated.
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

import vn.pelrevex.domain.models.device.DeviceIcon;
import vn.pelrevex.feature.share.R;

public abstract class ViewAdapterDeviceIconListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final MaterialTextView itemName;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected DeviceIcon mViewModel;

  /**
   * The subclass passes in views it has already cast from its bindings array; _localFieldCount is
   * the number of observable fields it watches.
   */
  protected ViewAdapterDeviceIconListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView itemIcon, MaterialTextView itemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemIcon = itemIcon;
    this.itemName = itemName;
  }

  /**
   * Whether storing the listener schedules a rebind is left to the subclass; the getter only
   * returns the stored field.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setViewModel(@Nullable DeviceIcon viewModel);

  @Nullable
  public DeviceIcon getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewAdapterDeviceIconListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent lets the inflater apply its layout parameters, and attachToRoot decides
    // whether the row is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAdapterDeviceIconListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAdapterDeviceIconListBinding>inflateInternal(inflater, R.layout.view_adapter_device_icon_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAdapterDeviceIconListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAdapterDeviceIconListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attach set to false returns a detached row that has no parent layout
    // parameters.
    return ViewDataBinding.<ViewAdapterDeviceIconListBinding>inflateInternal(inflater, R.layout.view_adapter_device_icon_list, null, false, component);
  }

  public static ViewAdapterDeviceIconListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAdapterDeviceIconListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from view_adapter_device_icon_list, because the
    // binding is looked up by that layout id.
    return (ViewAdapterDeviceIconListBinding)bind(component, view, R.layout.view_adapter_device_icon_list);
  }
}
