/*
 * Declares the typed views and two bindable variables of a status-report row and leaves the
 * setters to a subclass that stores the values and schedules rebinds. Every inflate overload ends
 * in inflateInternal with this row's layout, and both bind overloads end in the base bind for a
 * view that is already inflated. The overloads without a component pass DataBindingUtil's default
 * one, while the deprecated ones take it explicitly.
 */
package vn.pelrevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.pelrevex.android.R;
import vn.pelrevex.domain.models.device.Device;

/**
 * Data-binding base for view_item_vehicle_status_report, one row of the device status report.
 * The click listener and the Device are bindable variables; the adapter fills the icon, name,
 * status and duration views itself.
 */
public abstract class ViewItemVehicleStatusReportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView statusDuration;

  /**
   * Written by the subclass setter and returned as is by getClickListener, so it reads null until
   * a listener is set.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Returned unchanged by getViewModel, so it is null until setViewModel stores a Device.
   */
  @Bindable
  protected Device mViewModel;

  protected ViewItemVehicleStatusReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView name, TextView status,
      TextView statusDuration) {
    // _localFieldCount is the number of observable fields the base watches; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.name = name;
    this.status = status;
    this.statusDuration = statusDuration;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setViewModel(@Nullable Device viewModel);

  @Nullable
  public Device getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewItemVehicleStatusReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates against root and attaches only when attachToRoot is true, using the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemVehicleStatusReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this row's layout and returns its binding, cast to this type.
    return ViewDataBinding.<ViewItemVehicleStatusReportBinding>inflateInternal(inflater, R.layout.view_item_vehicle_status_report, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemVehicleStatusReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so the caller adds the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemVehicleStatusReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned detached.
    return ViewDataBinding.<ViewItemVehicleStatusReportBinding>inflateInternal(inflater, R.layout.view_item_vehicle_status_report, null, false, component);
  }

  public static ViewItemVehicleStatusReportBinding bind(@NonNull View view) {
    // For a view that is already inflated, bound with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemVehicleStatusReportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind which binding to make for view; the result is then cast to
    // this type.
    return (ViewItemVehicleStatusReportBinding)bind(component, view, R.layout.view_item_vehicle_status_report);
  }
}
