/*
 * Declares the data-bound view holder for the trip list detail bottom sheet. It exposes views for
 * the header, the close button, a map container, a fuel line chart with sensor name and unit
 * labels, and a loading indicator. It also has two bindable booleans, isLoading and hasItems,
 * whose setters are abstract, so a subclass decides how each value reaches the views. The getters
 * return only the stored fields. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout's id, and the overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package vn.pelrevex.feature.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;

import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.feature.account.R;

public abstract class BottomSheetModalTripListDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionButtons;

  @NonNull
  public final LinearLayout bottomSheetLayout;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final LinearLayout chartView;

  @NonNull
  public final LineChart fuelChart;

  @NonNull
  public final ConstraintLayout handleView;

  @NonNull
  public final MaterialTextView headerTitle;

  @NonNull
  public final ConstraintLayout headerView;

  @NonNull
  public final LoadingIndicatorView loadingIndicator;

  @NonNull
  public final FragmentContainerView mapView;

  @NonNull
  public final MaterialDivider searchDivider;

  @NonNull
  public final MaterialTextView tvSensorName;

  @NonNull
  public final MaterialTextView tvSensorUnit;

  /**
   * Protected so the concrete subclass can store into it from setIsLoading; getIsLoading returns
   * whatever was last stored, false before any call.
   */
  @Bindable
  protected boolean mIsLoading;

  /**
   * Written only by the subclass's setHasItems; read back through getHasItems.
   */
  @Bindable
  protected boolean mHasItems;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the view arguments
   * are stored as given, so their order must match the field order the subclass passes.
   */
  protected BottomSheetModalTripListDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout actionButtons, LinearLayout bottomSheetLayout,
      MaterialButton btnClose, LinearLayout chartView, LineChart fuelChart,
      ConstraintLayout handleView, MaterialTextView headerTitle, ConstraintLayout headerView,
      LoadingIndicatorView loadingIndicator, FragmentContainerView mapView,
      MaterialDivider searchDivider, MaterialTextView tvSensorName, MaterialTextView tvSensorUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButtons = actionButtons;
    this.bottomSheetLayout = bottomSheetLayout;
    this.btnClose = btnClose;
    this.chartView = chartView;
    this.fuelChart = fuelChart;
    this.handleView = handleView;
    this.headerTitle = headerTitle;
    this.headerView = headerView;
    this.loadingIndicator = loadingIndicator;
    this.mapView = mapView;
    this.searchDivider = searchDivider;
    this.tvSensorName = tvSensorName;
    this.tvSensorUnit = tvSensorUnit;
  }

  /**
   * Abstract so that the subclass can both store the value and schedule the view update that goes
   * with it.
   */
  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setHasItems(boolean hasItems);

  public boolean getHasItems() {
    return mHasItems;
  }

  @NonNull
  public static BottomSheetModalTripListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component, so callers never
    // handle the component themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetModalTripListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding type is chosen from the layout id, and the result is returned as this abstract
    // type; when attachToRoot is true, root receives the inflated view.
    return ViewDataBinding.<BottomSheetModalTripListDetailBinding>inflateInternal(inflater, R.layout.bottom_sheet_modal_trip_list_detail, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetModalTripListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, through the two-argument component
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetModalTripListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed at null and false, so the returned view has no parent and layout params from a
    // container are not applied.
    return ViewDataBinding.<BottomSheetModalTripListDetailBinding>inflateInternal(inflater, R.layout.bottom_sheet_modal_trip_list_detail, null, false, component);
  }

  public static BottomSheetModalTripListDetailBinding bind(@NonNull View view) {
    // Binds an already inflated view from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetModalTripListDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The shared bind helper returns the base ViewDataBinding, hence the cast to this layout's
    // binding type.
    return (BottomSheetModalTripListDetailBinding)bind(component, view, R.layout.bottom_sheet_modal_trip_list_detail);
  }
}
