/*
 * Declares the handles for a row made of a line chart and two text views, a bindable
 * TemperatureChartSensor variable, and static factories that inflate the row's layout or bind an
 * existing view of it. The subclass supplies the resolved views through the protected constructor
 * and implements setViewModel. getViewModel here only reads back the field that setter wrote.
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
 * Data-binding base for view_adapter_temperature_chart_list.
 */
public abstract class ViewAdapterTemperatureChartListBinding extends ViewDataBinding {
  /**
   * An MPAndroidChart LineChart, kept as a final reference for the binding's lifetime.
   */
  @NonNull
  public final com.github.mikephil.charting.charts.LineChart sensorChart;

  @NonNull
  public final android.widget.TextView tvSensorName;

  @NonNull
  public final android.widget.TextView tvSensorUnit;

  /**
   * This is null until the subclass's setViewModel writes it, and a null argument is also stored
   * as is.
   */
  @Bindable
  protected vn.pelrevex.domain.models.sensor.temperature.TemperatureChartSensor mViewModel;

  /**
   * Fields are assigned straight from the arguments, so the subclass must pass the chart first,
   * then the name text, then the unit text.
   */
  protected ViewAdapterTemperatureChartListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.github.mikephil.charting.charts.LineChart sensorChart, android.widget.TextView tvSensorName, android.widget.TextView tvSensorUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sensorChart = sensorChart;
    this.tvSensorName = tvSensorName;
    this.tvSensorUnit = tvSensorUnit;
  }

  public abstract void setViewModel(@Nullable vn.pelrevex.domain.models.sensor.temperature.TemperatureChartSensor viewModel);

  @Nullable
  public vn.pelrevex.domain.models.sensor.temperature.TemperatureChartSensor getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewAdapterTemperatureChartListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. attachToRoot true adds the row to root, while false
    // leaves it detached and only uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAdapterTemperatureChartListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAdapterTemperatureChartListBinding>inflateInternal(inflater, R.layout.view_adapter_temperature_chart_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAdapterTemperatureChartListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and ends in the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAdapterTemperatureChartListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // to a container.
    return ViewDataBinding.<ViewAdapterTemperatureChartListBinding>inflateInternal(inflater, R.layout.view_adapter_temperature_chart_list, null, false, component);
  }

  public static ViewAdapterTemperatureChartListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAdapterTemperatureChartListBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding for a view inflated from view_adapter_temperature_chart_list and narrows
    // the result to this type.
    return (ViewAdapterTemperatureChartListBinding)bind(component, view, R.layout.view_adapter_temperature_chart_list);
  }
}
