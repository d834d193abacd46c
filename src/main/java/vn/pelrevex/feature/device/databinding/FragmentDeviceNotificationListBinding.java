/*
 * Gives typed access to the fragment_device_notification_list layout: one public final field per
 * view with an id, plus the hasItems and isLoading values that drive the views. The setters for
 * those values are left to the subclass, which schedules the view updates. Callers get an instance
 * from the static inflate overloads, which build the view tree from the layout, or from bind,
 * which wraps a tree that already exists. Overloads without a component fetch DataBindingUtil's
 * default component and delegate to the Object-typed overloads. Every path therefore ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id.
 */
package vn.pelrevex.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import vn.pelrevex.common.views.CommonLayoutEmptyView;
import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.feature.device.R;

/**
 * Binding for the fragment_device_notification_list layout: one device's notifications.
 */
public abstract class FragmentDeviceNotificationListBinding extends ViewDataBinding {
  /**
   * The view fields are set once in the constructor from the mapped view tree and never
   * reassigned, so they stay the same objects across every rebind.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout contextView;

  @NonNull
  public final CommonLayoutEmptyView emptyView;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final LoadingIndicatorView loadingIndicator;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Holds the hasItems value. It is protected so the subclass setter can write it and getHasItems
   * can read it; writing it directly skips the dirty bit, so the views would not update.
   */
  @Bindable
  protected boolean mHasItems;

  /**
   * Holds the isLoading value, written only through the subclass setter so that a rebind is
   * scheduled with it.
   */
  @Bindable
  protected boolean mIsLoading;

  /**
   * _localFieldCount is the number of observable objects the binding watches. The subclass passes
   * 0 because both values are plain booleans rather than observables.
   */
  protected FragmentDeviceNotificationListBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, ConstraintLayout contextView, CommonLayoutEmptyView emptyView, RecyclerView itemList, LoadingIndicatorView loadingIndicator, SwipeRefreshLayout swipeRefreshLayout, MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.contextView = contextView;
    this.emptyView = emptyView;
    this.itemList = itemList;
    this.loadingIndicator = loadingIndicator;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.topAppBar = topAppBar;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind. The views change on
   * the next bindings pass, not inside this call.
   */
  public abstract void setHasItems(boolean hasItems);

  /**
   * Returns the last stored value, which the views may not show yet if a rebind is still pending.
   */
  public boolean getHasItems() {
    return mHasItems;
  }

  /**
   * Like setHasItems, this only records the value and schedules the update of loadingIndicator.
   */
  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static FragmentDeviceNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_device_notification_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDeviceNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the layout id fixed, so the returned binding always
    // matches this layout.
    return ViewDataBinding.<FragmentDeviceNotificationListBinding>inflateInternal(inflater, R.layout.fragment_device_notification_list, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the root view gets no container layout parameters until it
   * is added somewhere.
   */
  @NonNull
  public static FragmentDeviceNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_device_notification_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDeviceNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceNotificationListBinding>inflateInternal(inflater, R.layout.fragment_device_notification_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, looking up the binding by the layout id in the
   * deprecated overload below.
   */
  public static FragmentDeviceNotificationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentDeviceNotificationListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id passed here; the lookup is keyed to
    // fragment_device_notification_list.
    return (FragmentDeviceNotificationListBinding)bind(component, view, R.layout.fragment_device_notification_list);
  }
}
