/*
 * Gives typed access to the icon, read mark, date, device name and event type views of one
 * notification row, and holds a click listener, a long-click listener and the Notification shown.
 * inflate and bind resolve the view_item_device_notification_list layout and return the concrete
 * subclass. The root card has no public field here; only the subclass keeps it. The getters return
 * the fields as last written by the subclass setters, even if no bind pass has run since.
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
import vn.pelrevex.domain.models.notification.Notification;
import vn.pelrevex.feature.device.R;

/**
 * Binding for the view_item_device_notification_list layout: one notification of a device.
 */
public abstract class ViewItemDeviceNotificationListBinding extends ViewDataBinding {
  /**
   * Found by its view id, not bound to an expression, so the binding itself never writes this
   * view.
   */
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivReadStatus;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvEventType;

  /**
   * Unlike the device row, this layout declares the click listener first; the subclass gives it
   * bit 0.
   */
  @Bindable
  protected OnClickListener mClickListener;

  @Bindable
  protected OnLongClickListener mLongClickListener;

  @Bindable
  protected Notification mViewModel;

  /**
   * All five views come from the subclass's bindings array and must be non-null; _localFieldCount
   * is zero, so no observable field is tracked.
   */
  protected ViewItemDeviceNotificationListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, ImageView ivReadStatus, TextView tvDateTime, TextView tvDeviceName, TextView tvEventType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivReadStatus = ivReadStatus;
    this.tvDateTime = tvDateTime;
    this.tvDeviceName = tvDeviceName;
    this.tvEventType = tvEventType;
  }

  /**
   * The listener reaches the root card only on the next bind pass.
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

  /**
   * Stores the Notification and schedules a rebind; in the concrete class, no view reads it during
   * that pass.
   */
  public abstract void setViewModel(@Nullable Notification viewModel);

  @Nullable
  public Notification getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false the caller must add the returned root to a parent itself.
   */
  @NonNull
  public static ViewItemDeviceNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_item_device_notification_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewItemDeviceNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemDeviceNotificationListBinding>inflateInternal(inflater, R.layout.view_item_device_notification_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the row has no container layout parameters until it is added to
   * one.
   */
  @NonNull
  public static ViewItemDeviceNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_item_device_notification_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewItemDeviceNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemDeviceNotificationListBinding>inflateInternal(inflater, R.layout.view_item_device_notification_list, null, false, component);
  }

  /**
   * Expects a view inflated from this layout, because the overload below casts the result to this
   * type.
   */
  public static ViewItemDeviceNotificationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewItemDeviceNotificationListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewItemDeviceNotificationListBinding)bind(component, view, R.layout.view_item_device_notification_list);
  }
}
