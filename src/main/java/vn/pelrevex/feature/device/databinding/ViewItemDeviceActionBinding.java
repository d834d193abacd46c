/*
 * Declares the view handles and three bindable variables, a click listener, a long-click listener
 * and a DeviceActionType, for the device-action item layout. The subclass receives the icon and
 * name views through the constructor and implements the setters that store each variable. Every
 * inflate and bind method resolves to the data binding library with this layout's id, using
 * DataBindingUtil's default component unless one is passed.
 */
package vn.pelrevex.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import vn.pelrevex.common.models.action.DeviceActionType;
import vn.pelrevex.feature.device.R;

/**
 * Binding for the view_item_device_action layout: one device action (icon and title).
 */
public abstract class ViewItemDeviceActionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivActionIcon;

  @NonNull
  public final TextView tvActionName;

  /**
   * Attached by the subclass to the card at the root of the item whenever it changes or the whole
   * layout is invalidated.
   */
  @Bindable
  protected OnClickListener mClickListener;

  /**
   * Handled the same way as the click listener but tracked by its own dirty bit, so either
   * listener can be replaced without re-attaching the other.
   */
  @Bindable
  protected OnLongClickListener mLongClickListener;

  /**
   * Kept for getViewModel. No binding pass writes it into the icon or name views.
   */
  @Bindable
  protected DeviceActionType mViewModel;

  /**
   * The views are supplied already cast by the subclass, which found them by id. This constructor
   * only stores them.
   */
  protected ViewItemDeviceActionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivActionIcon, TextView tvActionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivActionIcon = ivActionIcon;
    this.tvActionName = tvActionName;
  }

  /**
   * Abstract so the subclass can set the matching dirty bit and request a rebind after storing the
   * value.
   */
  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setLongClickListener(@Nullable OnLongClickListener longClickListener);

  @Nullable
  public OnLongClickListener getLongClickListener() {
    return mLongClickListener;
  }

  public abstract void setViewModel(@Nullable DeviceActionType viewModel);

  @Nullable
  public DeviceActionType getViewModel() {
    return mViewModel;
  }

  /**
   * Pass attachToRoot false for a row that will be added to its parent later, and true to add it
   * to root right away.
   */
  @NonNull
  public static ViewItemDeviceActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_item_device_action, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewItemDeviceActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemDeviceActionBinding>inflateInternal(inflater, R.layout.view_item_device_action, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the item is inflated detached and without parent layout parameters.
   */
  @NonNull
  public static ViewItemDeviceActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_item_device_action, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewItemDeviceActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemDeviceActionBinding>inflateInternal(inflater, R.layout.view_item_device_action, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout, using the default component, which may be null.
   */
  public static ViewItemDeviceActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewItemDeviceActionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewItemDeviceActionBinding)bind(component, view, R.layout.view_item_device_action);
  }
}
