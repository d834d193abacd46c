/*
 * Declares the trip list layout's views and its hasItems and isLoading bindables, plus the static
 * entry points that inflate or bind that layout. A concrete subclass implements the two setters;
 * the getters return the stored fields. Overloads without a component parameter use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which pass
 * R.layout.fragment_report_trip_list to ViewDataBinding.
 */
package vn.pelrevex.feature.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.common.views.datetime.DateTimePickerView;
import vn.pelrevex.feature.account.R;
import vn.pelrevex.feature.share.form.FormDeviceSelectView;
import vn.pelrevex.feature.share.views.stickyTable.StickyTableLayout;

public abstract class FragmentReportTripListBinding extends ViewDataBinding {
  public final AppBarLayout appBarLayout;

  public final ConstraintLayout contextView;

  public final DateTimePickerView dateTimePicker;

  public final FormDeviceSelectView deviceSelectView;

  public final LoadingIndicatorView loadingIndicator;

  /**
   * The content view that the shown subclass toggles against hasItems.
   */
  public final StickyTableLayout stickyTable;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final MaterialToolbar topAppBar;

  /**
   * Changed through setHasItems, so the dirty bit and the rebind go with the value.
   */
  @Bindable
  protected boolean mHasItems;

  @Bindable
  protected boolean mIsLoading;

  /**
   * Views are listed in alphabetical order of field name, and the subclass must pass them in this
   * same order.
   */
  protected FragmentReportTripListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout contextView, DateTimePickerView dateTimePicker,
      FormDeviceSelectView deviceSelectView, LoadingIndicatorView loadingIndicator,
      StickyTableLayout stickyTable, SwipeRefreshLayout swipeRefreshLayout,
      MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.contextView = contextView;
    this.dateTimePicker = dateTimePicker;
    this.deviceSelectView = deviceSelectView;
    this.loadingIndicator = loadingIndicator;
    this.stickyTable = stickyTable;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.topAppBar = topAppBar;
  }

  public abstract void setHasItems(boolean hasItems);

  public boolean getHasItems() {
    return mHasItems;
  }

  /**
   * Implemented in the subclass; calling it changes no view until the pending rebind runs.
   */
  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  public static FragmentReportTripListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true with a null root has nothing to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportTripListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentReportTripListBinding>inflateInternal(inflater, R.layout.fragment_report_trip_list, root, attachToRoot, component);
  }

  public static FragmentReportTripListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportTripListBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent, the inflated root gets no layout params from a container.
    return ViewDataBinding.<FragmentReportTripListBinding>inflateInternal(inflater, R.layout.fragment_report_trip_list, null, false, component);
  }

  public static FragmentReportTripListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportTripListBinding bind(View view, Object component) {
    // Binds to an existing view tree instead of inflating a new one.
    return (FragmentReportTripListBinding)bind(component, view, R.layout.fragment_report_trip_list);
  }
}
