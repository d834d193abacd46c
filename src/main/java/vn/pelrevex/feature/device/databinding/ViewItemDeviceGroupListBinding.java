/*
 * Holds typed references to the header icon, group name and nested device list of one device-group
 * row, along with the click listener and DeviceGroup that the view_item_device_group_list layout
 * binds to. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with this layout's id, using DataBindingUtil.getDefaultComponent() when no component is given.
 * The setters are abstract: a concrete subclass stores each value and schedules a rebind, so
 * variables are set after inflating or binding.
 */
package vn.pelrevex.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import vn.pelrevex.domain.models.devicegroup.DeviceGroup;
import vn.pelrevex.feature.device.R;

/**
 * Binding for the view_item_device_group_list layout: a device group header and its devices.
 */
public abstract class ViewItemDeviceGroupListBinding extends ViewDataBinding {
  /**
   * The three views below are resolved from the inflated hierarchy before this constructor runs,
   * and they stay fixed for the life of the binding.
   */
  @NonNull
  public final ImageView collapseIcon;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final RecyclerView itemList;

  /**
   * Holds the last value passed to setClickListener; getClickListener returns it as is, including
   * null.
   */
  @Bindable
  protected OnClickListener mClickListener;

  /**
   * Holds the last group passed to setViewModel, or null if none has been set.
   */
  @Bindable
  protected DeviceGroup mViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and tells it how many observable fields
   * this binding may watch.
   */
  protected ViewItemDeviceGroupListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView collapseIcon, TextView groupName, RecyclerView itemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapseIcon = collapseIcon;
    this.groupName = groupName;
    this.itemList = itemList;
  }

  /**
   * This is abstract so that the subclass can mark the value dirty and request a rebind, not only
   * store it.
   */
  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setViewModel(@Nullable DeviceGroup viewModel);

  @Nullable
  public DeviceGroup getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the new view is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ViewItemDeviceGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_item_device_group_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewItemDeviceGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemDeviceGroupListBinding>inflateInternal(inflater, R.layout.view_item_device_group_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout parameters apply and the view is not attached.
   */
  @NonNull
  public static ViewItemDeviceGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_item_device_group_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewItemDeviceGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemDeviceGroupListBinding>inflateInternal(inflater, R.layout.view_item_device_group_list, null, false, component);
  }

  /**
   * Use this for a view already inflated from this layout; the base bind result is cast to this
   * type.
   */
  public static ViewItemDeviceGroupListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewItemDeviceGroupListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewItemDeviceGroupListBinding)bind(component, view, R.layout.view_item_device_group_list);
  }
}
