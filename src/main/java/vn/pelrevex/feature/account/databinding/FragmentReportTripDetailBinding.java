/*
 * Declares the view fields and two bindable booleans for the fragment_report_trip_detail layout,
 * plus the static ways to obtain a binding for it. A subclass supplies the setters that store a
 * value and schedule a rebind; the getters here just return the stored field. Each inflate and
 * bind overload without a component forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(), and those twins call into ViewDataBinding with
 * R.layout.fragment_report_trip_detail.
 */
package vn.pelrevex.feature.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.common.views.datetime.DateTimePickerView;
import vn.pelrevex.feature.account.R;
import vn.pelrevex.feature.account.views.TripDetailHeaderView;
import vn.pelrevex.feature.share.form.FormDeviceSelectView;

/**
 * Views are exposed as final fields set once by the constructor, so callers reach them directly
 * rather than by findViewById.
 */
public abstract class FragmentReportTripDetailBinding extends ViewDataBinding {
  public final AppBarLayout appBarLayout;

  public final RecyclerView chartList;

  public final ConstraintLayout contextView;

  public final DateTimePickerView dateTimePicker;

  public final FormDeviceSelectView deviceSelectView;

  public final TripDetailHeaderView headerView;

  public final LoadingIndicatorView loadingIndicator;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final MaterialToolbar topAppBar;

  /**
   * Written by the subclass setter together with a dirty bit; assigning the field directly would
   * skip the rebind.
   */
  @Bindable
  protected boolean mHasItems;

  @Bindable
  protected boolean mIsLoading;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the shown
   * subclass passes 0. Each view argument is stored as given, without a null check.
   */
  protected FragmentReportTripDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, RecyclerView chartList, ConstraintLayout contextView,
      DateTimePickerView dateTimePicker, FormDeviceSelectView deviceSelectView,
      TripDetailHeaderView headerView, LoadingIndicatorView loadingIndicator,
      SwipeRefreshLayout swipeRefreshLayout, MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.chartList = chartList;
    this.contextView = contextView;
    this.dateTimePicker = dateTimePicker;
    this.deviceSelectView = deviceSelectView;
    this.headerView = headerView;
    this.loadingIndicator = loadingIndicator;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.topAppBar = topAppBar;
  }

  /**
   * Implementations record the value and schedule a rebind rather than changing views at once.
   */
  public abstract void setHasItems(boolean hasItems);

  public boolean getHasItems() {
    return mHasItems;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  public static FragmentReportTripDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with a null root there is no
    // parent to attach to or take layout params from.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportTripDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentReportTripDetailBinding>inflateInternal(inflater, R.layout.fragment_report_trip_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, the same as the null/false call in the
   * deprecated overload below.
   */
  public static FragmentReportTripDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportTripDetailBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentReportTripDetailBinding>inflateInternal(inflater, R.layout.fragment_report_trip_detail, null, false, component);
  }

  /**
   * For a view tree already inflated from fragment_report_trip_detail, attaching a binding instead
   * of inflating a new tree.
   */
  public static FragmentReportTripDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportTripDetailBinding bind(View view, Object component) {
    // The cast relies on the library returning this layout's binding type for the given layout id.
    return (FragmentReportTripDetailBinding)bind(component, view, R.layout.fragment_report_trip_detail);
  }
}
