/*
 * Declares typed handles to a row's line chart, summary view and sensor-name label, plus a
 * bindable FuelChartSensor slot. It also offers static inflate and bind factories that all funnel
 * into ViewDataBinding's inflateInternal or bind for this layout. The concrete subclass supplies
 * setViewModel and the binding logic. Callers obtain an instance through inflate or bind rather
 * than the protected constructor.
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
 * Data-binding base for view_adapter_fuel_chart_list.
 */
public abstract class ViewAdapterFuelChartListBinding extends ViewDataBinding {
  @NonNull
  public final com.github.mikephil.charting.charts.LineChart sensorChart;

  @NonNull
  public final vn.pelrevex.feature.account.views.FuelChartSummaryView summaryView;

  @NonNull
  public final android.widget.TextView tvSensorName;

  /**
   * Protected so that only the subclass setter writes it; getViewModel returns it directly and is
   * null until setViewModel is called.
   */
  @Bindable
  protected vn.pelrevex.domain.models.sensor.fuel.FuelChartSensor mViewModel;

  /**
   * The view arguments arrive already cast from the subclass's view array and are only stored
   * here; _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  protected ViewAdapterFuelChartListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.github.mikephil.charting.charts.LineChart sensorChart, vn.pelrevex.feature.account.views.FuelChartSummaryView summaryView, android.widget.TextView tvSensorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sensorChart = sensorChart;
    this.summaryView = summaryView;
    this.tvSensorName = tvSensorName;
  }

  public abstract void setViewModel(@Nullable vn.pelrevex.domain.models.sensor.fuel.FuelChartSensor viewModel);

  @Nullable
  public vn.pelrevex.domain.models.sensor.fuel.FuelChartSensor getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewAdapterFuelChartListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless one was installed
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAdapterFuelChartListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAdapterFuelChartListBinding>inflateInternal(inflater, R.layout.view_adapter_fuel_chart_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAdapterFuelChartListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAdapterFuelChartListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewAdapterFuelChartListBinding>inflateInternal(inflater, R.layout.view_adapter_fuel_chart_list, null, false, component);
  }

  /**
   * Binds a root already inflated from this layout instead of inflating a new one.
   */
  public static ViewAdapterFuelChartListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAdapterFuelChartListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewAdapterFuelChartListBinding)bind(component, view, R.layout.view_adapter_fuel_chart_list);
  }
}
