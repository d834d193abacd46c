/*
 * Declares the typed handle for the fuel chart report screen, which holds eight view references
 * and two boolean properties, hasItems and isLoading. The static inflate and bind factories pass
 * R.layout.fragment_report_fuel_chart to ViewDataBinding, and ViewDataBinding builds the concrete
 * subclass. The constructor only stores the views it receives. Callers change the booleans through
 * the abstract setters, whose implementations record them in the protected fields and schedule a
 * rebind. The getters read the stored values back.
 */
package vn.pelrevex.feature.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import vn.pelrevex.feature.account.R;

/**
 * Data-binding base for fragment_report_fuel_chart.
 */
public abstract class FragmentReportFuelChartBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView chartList;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contextView;

  @NonNull
  public final vn.pelrevex.common.views.datetime.DateTimePickerView dateTimePicker;

  @NonNull
  public final vn.pelrevex.feature.share.form.FormDeviceSelectView deviceSelectView;

  @NonNull
  public final vn.pelrevex.common.views.LoadingIndicatorView loadingIndicator;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar topAppBar;

  @Bindable
  protected boolean mHasItems;

  /**
   * Holds the last value passed to setIsLoading and defaults to false. The getter returns it
   * without touching the view.
   */
  @Bindable
  protected boolean mIsLoading;

  /**
   * Receives views that the subclass has already located and cast. _localFieldCount is the number
   * of observable fields the subclass tracks, and it goes straight to ViewDataBinding.
   */
  protected FragmentReportFuelChartBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBarLayout, androidx.recyclerview.widget.RecyclerView chartList, androidx.constraintlayout.widget.ConstraintLayout contextView, vn.pelrevex.common.views.datetime.DateTimePickerView dateTimePicker, vn.pelrevex.feature.share.form.FormDeviceSelectView deviceSelectView, vn.pelrevex.common.views.LoadingIndicatorView loadingIndicator, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout, com.google.android.material.appbar.MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.chartList = chartList;
    this.contextView = contextView;
    this.dateTimePicker = dateTimePicker;
    this.deviceSelectView = deviceSelectView;
    this.loadingIndicator = loadingIndicator;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.topAppBar = topAppBar;
  }

  /**
   * Implementations store the value and mark it dirty. The view changes on the next binding pass,
   * not inside this call.
   */
  public abstract void setHasItems(boolean hasItems);

  public boolean getHasItems() {
    return mHasItems;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * Uses the component installed with DataBindingUtil.setDefaultComponent, which is null when none
   * was set.
   */
  @NonNull
  public static FragmentReportFuelChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * An explicit component overrides the default for this inflation only. The root and attachToRoot
   * arguments go unchanged to the layout inflater.
   */
  @NonNull
  @Deprecated
  public static FragmentReportFuelChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReportFuelChartBinding>inflateInternal(inflater, R.layout.fragment_report_fuel_chart, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is not attached and the
   * caller must add it to a container.
   */
  @NonNull
  public static FragmentReportFuelChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportFuelChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentReportFuelChartBinding>inflateInternal(inflater, R.layout.fragment_report_fuel_chart, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_report_fuel_chart layout, because both the
   * layout id passed on and the cast assume it.
   */
  public static FragmentReportFuelChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportFuelChartBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReportFuelChartBinding)bind(component, view, R.layout.fragment_report_fuel_chart);
  }
}
