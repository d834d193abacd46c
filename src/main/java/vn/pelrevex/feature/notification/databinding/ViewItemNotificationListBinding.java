/*
 * Declares the views of one notification row, two images and three text views, and three bindable
 * variables: a click listener, a long-click listener and a Notification. The constructor stores
 * the view handles found by the subclass, and each getter returns the last value given to the
 * matching abstract setter. The card root is not a field here; it is reached through getRoot or
 * the subclass. Static inflate and bind methods create or attach an instance for
 * R.layout.view_item_notification_list, using the default binding component unless one is passed.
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
 * Data-binding holder for view_item_notification_list: one notification row. Both listeners are set on the card.
 */
public abstract class ViewItemNotificationListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.ImageView ivReadStatus;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvDateTime;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvDeviceName;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvEventType;

  /**
   * May be null. Whatever the setter receives, null included, is applied to the card and replaces
   * the earlier listener.
   */
  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  @Bindable
  protected android.view.View.OnLongClickListener mLongClickListener;

  /**
   * Stored so callers can read it back. Setting it neither changes a view nor requests a rebind,
   * so the row's text and images are filled through the public view fields.
   */
  @Bindable
  protected vn.pelrevex.domain.models.notification.Notification mViewModel;

  /**
   * The argument order differs from the layout's slot order; the subclass casts slots 1, 5, 4, 2
   * and 3 into these five parameters.
   */
  protected ViewItemNotificationListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView ivIcon
      , android.widget.ImageView ivReadStatus
      , com.google.android.material.textview.MaterialTextView tvDateTime
      , com.google.android.material.textview.MaterialTextView tvDeviceName
      , com.google.android.material.textview.MaterialTextView tvEventType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivReadStatus = ivReadStatus;
    this.tvDateTime = tvDateTime;
    this.tvDeviceName = tvDeviceName;
    this.tvEventType = tvEventType;
  }

  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setLongClickListener(@Nullable android.view.View.OnLongClickListener longClickListener);

  @Nullable
  public android.view.View.OnLongClickListener getLongClickListener() {
    return mLongClickListener;
  }

  public abstract void setViewModel(@Nullable vn.pelrevex.domain.models.notification.Notification viewModel);

  @Nullable
  public vn.pelrevex.domain.models.notification.Notification getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewItemNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ViewItemNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false, as a RecyclerView adapter does, gives the card the
    // parent's layout params without adding it to the parent.
    return ViewDataBinding.<ViewItemNotificationListBinding>inflateInternal(inflater, R.layout.view_item_notification_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ViewItemNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemNotificationListBinding>inflateInternal(inflater, R.layout.view_item_notification_list, null, false, component);
  }

  @NonNull
  public static ViewItemNotificationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ViewItemNotificationListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (ViewItemNotificationListBinding)bind(component, view, R.layout.view_item_notification_list);
  }
}
