/*
 * Exposes the views of the fragment_device_tracking_advanced layout as final typed fields, carries
 * one bindable loading flag and offers static factories that build the binding. Every inflate
 * overload ends in ViewDataBinding.inflateInternal and every bind overload ends in
 * ViewDataBinding.bind, always with R.layout.fragment_device_tracking_advanced. Overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent(). A concrete subclass hands the
 * located views to the constructor and implements setIsLoading, and getIsLoading only reads the
 * field that setter writes. Callers obtain a binding once through a factory, then change the
 * loading state through setIsLoading.
 */
package vn.pelrevex.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import vn.pelrevex.common.animation.MapOverlayLayout;
import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.common.views.WarningCardView;
import vn.pelrevex.common.views.map.MapControlLayerView;
import vn.pelrevex.common.views.map.MapControlNavigationView;
import vn.pelrevex.common.views.map.MapControlUserView;
import vn.pelrevex.feature.device.R;
import vn.pelrevex.feature.share.bottomSheet.persistent.DeviceTrackingAdvancedBottomSheetView;

/**
 * Binding for the fragment_device_tracking_advanced layout: the tracking map with its controls,
 * the quick action list and the device bottom sheet.
 */
public abstract class FragmentDeviceTrackingAdvancedBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView actionList;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final DeviceTrackingAdvancedBottomSheetView bottomSheet;

  @NonNull
  public final CoordinatorLayout bottomSheetContainer;

  @NonNull
  public final ConstraintLayout contextView;

  @NonNull
  public final LoadingIndicatorView loadingIndicator;

  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final MapControlUserView mapControlUserView;

  @NonNull
  public final MapControlLayerView mapLayerView;

  @NonNull
  public final MapControlNavigationView mapNavigationView;

  @NonNull
  public final MapOverlayLayout mapOverlay;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final WarningCardView warningBox;

  /**
   * Backing value of the isLoading variable. It is false until setIsLoading is called, and only
   * the subclass setter writes it, so getIsLoading returns the last value set.
   */
  @Bindable
  protected boolean mIsLoading;

  /**
   * Each view arrives already found in the inflated hierarchy and is stored once; because the
   * fields are final, a binding refers to the same view objects for its whole life.
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected FragmentDeviceTrackingAdvancedBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView actionList, AppBarLayout appBarLayout, DeviceTrackingAdvancedBottomSheetView bottomSheet, CoordinatorLayout bottomSheetContainer, ConstraintLayout contextView, LoadingIndicatorView loadingIndicator, FragmentContainerView map, MapControlUserView mapControlUserView, MapControlLayerView mapLayerView, MapControlNavigationView mapNavigationView, MapOverlayLayout mapOverlay, MaterialToolbar topAppBar, WarningCardView warningBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionList = actionList;
    this.appBarLayout = appBarLayout;
    this.bottomSheet = bottomSheet;
    this.bottomSheetContainer = bottomSheetContainer;
    this.contextView = contextView;
    this.loadingIndicator = loadingIndicator;
    this.map = map;
    this.mapControlUserView = mapControlUserView;
    this.mapLayerView = mapLayerView;
    this.mapNavigationView = mapNavigationView;
    this.mapOverlay = mapOverlay;
    this.topAppBar = topAppBar;
    this.warningBox = warningBox;
  }

  /**
   * The implementation records the flag and schedules a rebind, so the loading indicator's
   * visibility changes when pending bindings run, not inside this call.
   */
  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, root, if given, only
   * supplies layout parameters, as LayoutInflater treats these arguments.
   */
  @NonNull
  public static FragmentDeviceTrackingAdvancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_device_tracking_advanced, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDeviceTrackingAdvancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here selects the binding that inflateInternal creates and returns typed
    // as this class.
    return ViewDataBinding.<FragmentDeviceTrackingAdvancedBinding>inflateInternal(inflater, R.layout.fragment_device_tracking_advanced, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceTrackingAdvancedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root view gets no layout parameters
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_device_tracking_advanced, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDeviceTrackingAdvancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceTrackingAdvancedBinding>inflateInternal(inflater, R.layout.fragment_device_tracking_advanced, null, false, component);
  }

  /**
   * Wraps a hierarchy already inflated from this layout instead of inflating a new one; the view
   * must be that layout's root.
   */
  public static FragmentDeviceTrackingAdvancedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentDeviceTrackingAdvancedBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding to create for the view, and the result is cast to
    // this type.
    return (FragmentDeviceTrackingAdvancedBinding)bind(component, view, R.layout.fragment_device_tracking_advanced);
  }
}
