/*
 * Declares the typed view handles and the loading flag for the
 * fragment_device_tracking_professional layout, plus static entry points that inflate that layout
 * or attach to a view already inflated from it. The inflate and bind overloads without a component
 * fetch DataBindingUtil's default component and delegate to the overload that takes one, which
 * passes the layout id to ViewDataBinding. A concrete subclass supplies setIsLoading and fills
 * every view field through the protected constructor. Callers read views from the fields and
 * change the loading state only through the setter.
 */
package vn.pelrevex.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import vn.pelrevex.common.animation.MapOverlayLayout;
import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.common.views.WarningCardView;
import vn.pelrevex.common.views.map.MapControlLayerView;
import vn.pelrevex.common.views.map.MapControlNavigationView;
import vn.pelrevex.common.views.map.MapControlUserView;
import vn.pelrevex.feature.device.R;
import vn.pelrevex.feature.share.bottomSheet.persistent.DeviceTrackingProfessionalBottomSheetView;
import vn.pelrevex.feature.share.views.horizontalScrollLIstVIew.HorizontalScrollListView;

/**
 * Cannot be instantiated directly; callers get an instance from the static inflate or bind
 * methods.
 */
public abstract class FragmentDeviceTrackingProfessionalBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalScrollListView actionList;

  @NonNull
  public final CoordinatorLayout actionView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final DeviceTrackingProfessionalBottomSheetView bottomSheet;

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
   * Current loading state, written by setIsLoading in the subclass; reading it through
   * getIsLoading never triggers a rebind.
   */
  @Bindable
  protected boolean mIsLoading;

  /**
   * Receives views already located in the inflated hierarchy and stores each one in its final
   * field, so the views cannot be swapped later; _localFieldCount goes straight to
   * ViewDataBinding, and the shown subclass passes 0.
   */
  protected FragmentDeviceTrackingProfessionalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HorizontalScrollListView actionList, CoordinatorLayout actionView,
      AppBarLayout appBarLayout, DeviceTrackingProfessionalBottomSheetView bottomSheet,
      CoordinatorLayout bottomSheetContainer, ConstraintLayout contextView,
      LoadingIndicatorView loadingIndicator, FragmentContainerView map,
      MapControlUserView mapControlUserView, MapControlLayerView mapLayerView,
      MapControlNavigationView mapNavigationView, MapOverlayLayout mapOverlay,
      MaterialToolbar topAppBar, WarningCardView warningBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionList = actionList;
    this.actionView = actionView;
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
   * Implementations store the value in mIsLoading and schedule a rebind, so the loading indicator
   * follows it.
   */
  public abstract void setIsLoading(boolean isLoading);

  /**
   * Returns the last value given to setIsLoading, or false before any call, because boolean fields
   * start false.
   */
  public boolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * Inflates the layout with root as parent; when attachToRoot is false, root only supplies layout
   * parameters and the returned root view is not added to it.
   */
  @NonNull
  public static FragmentDeviceTrackingProfessionalBinding inflate(
      @NonNull LayoutInflater inflater,ViewGroup root,boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_device_tracking_professional, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDeviceTrackingProfessionalBinding inflate(
      @NonNull LayoutInflater inflater,ViewGroup root,boolean attachToRoot,
      Object component) {
    // The type argument fixes the result to this binding class for the
    // fragment_device_tracking_professional layout.
    return ViewDataBinding.<FragmentDeviceTrackingProfessionalBinding>inflateInternal(inflater, R.layout.fragment_device_tracking_professional, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the root view to a hierarchy
   * itself.
   */
  @NonNull
  public static FragmentDeviceTrackingProfessionalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_device_tracking_professional, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDeviceTrackingProfessionalBinding inflate(
      @NonNull LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentDeviceTrackingProfessionalBinding>inflateInternal(inflater, R.layout.fragment_device_tracking_professional, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static FragmentDeviceTrackingProfessionalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentDeviceTrackingProfessionalBinding bind(@NonNull View view,
      Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
    return (FragmentDeviceTrackingProfessionalBinding)bind(component, view, R.layout.fragment_device_tracking_professional);
  }
}
