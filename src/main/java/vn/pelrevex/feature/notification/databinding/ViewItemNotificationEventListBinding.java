/*
 * Declares the handles for one event-type row, a text view and a switch, plus a bindable
 * NotificationEvent. The constructor stores the two views the subclass found. The view model is
 * kept in a protected field, read by getViewModel and written through the subclass's setViewModel.
 * Static inflate and bind methods produce an instance for
 * R.layout.view_item_notification_event_list, and each falls back to the default binding component
 * when none is given.
 */
package vn.pelrevex.feature.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.pelrevex.feature.notification.R;

/**
 * Data-binding holder for view_item_notification_event_list: an event type with its app switch.
 */
public abstract class ViewItemNotificationEventListBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.switchmaterial.SwitchMaterial switchAppOption;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvAlertType;

  /**
   * May be null. Setting it leaves the views unchanged, so the row's text and switch state must be
   * set through tvAlertType and switchAppOption.
   */
  @Bindable
  protected vn.pelrevex.domain.models.notification.NotificationEvent mViewModel;

  /**
   * The field count passed up is the number of observable objects watched. The subclass passes 0,
   * so changes inside the event are never observed.
   */
  protected ViewItemNotificationEventListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.google.android.material.switchmaterial.SwitchMaterial switchAppOption
      , com.google.android.material.textview.MaterialTextView tvAlertType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchAppOption = switchAppOption;
    this.tvAlertType = tvAlertType;
  }

  public abstract void setViewModel(@Nullable vn.pelrevex.domain.models.notification.NotificationEvent viewModel);

  @Nullable
  public vn.pelrevex.domain.models.notification.NotificationEvent getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewItemNotificationEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ViewItemNotificationEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the row and returns its binding. When attachToRoot is false, root only supplies
    // layout params and the row is not added to it, which is what a list adapter needs.
    return ViewDataBinding.<ViewItemNotificationEventListBinding>inflateInternal(inflater, R.layout.view_item_notification_event_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemNotificationEventListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ViewItemNotificationEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemNotificationEventListBinding>inflateInternal(inflater, R.layout.view_item_notification_event_list, null, false, component);
  }

  @NonNull
  public static ViewItemNotificationEventListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ViewItemNotificationEventListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewItemNotificationEventListBinding)bind(component, view, R.layout.view_item_notification_event_list);
  }
}
