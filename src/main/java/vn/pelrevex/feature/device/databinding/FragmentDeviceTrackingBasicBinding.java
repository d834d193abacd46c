/*
 * Holds typed references to the thirteen views of layout fragment_device_tracking_basic, including
 * the map container, map controls, warning card and bottom sheet, plus one bindable boolean,
 * isLoading. Callers obtain an instance through the static inflate or bind factories. Each factory
 * passes this layout's id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The boolean
 * can be read here, but only a subclass can write it through the abstract setter.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import vn.pelrevex.common.animation.MapOverlayLayout;
import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.common.views.WarningCardView;
import vn.pelrevex.common.views.map.MapControlDefenceView;
import vn.pelrevex.common.views.map.MapControlLayerView;
import vn.pelrevex.common.views.map.MapControlNavigationView;
import vn.pelrevex.common.views.map.MapControlUserView;
import vn.pelrevex.feature.device.R;
import vn.pelrevex.feature.share.bottomSheet.persistent.MapDeviceBasicBottomSheet;

/**
 * The view fields are final and set once in the constructor, so the only state that changes over
 * the binding's life is mIsLoading.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentDeviceTrackingBasicBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MapDeviceBasicBottomSheet bottomSheet;

  @NonNull
  public final CoordinatorLayout bottomSheetContainer;

  @NonNull
  public final ConstraintLayout contextView;

  @NonNull
  public final MapControlDefenceView defenceView;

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
   * Stays at Java's default false until a subclass setter stores a value, because nothing in this
   * class writes it.
   */
  @Bindable
  protected boolean mIsLoading;

  /**
   * The thirteen view references arrive already resolved and are kept as final fields. The binding
   * component, root and _localFieldCount go to ViewDataBinding unchanged.
   */
  protected FragmentDeviceTrackingBasicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout,
      MapDeviceBasicBottomSheet bottomSheet, CoordinatorLayout bottomSheetContainer,
      ConstraintLayout contextView, MapControlDefenceView defenceView,
      LoadingIndicatorView loadingIndicator, FragmentContainerView map,
      MapControlUserView mapControlUserView, MapControlLayerView mapLayerView,
      MapControlNavigationView mapNavigationView, MapOverlayLayout mapOverlay,
      MaterialToolbar topAppBar, WarningCardView warningBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bottomSheet = bottomSheet;
    this.bottomSheetContainer = bottomSheetContainer;
    this.contextView = contextView;
    this.defenceView = defenceView;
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
   * getIsLoading reflects a new value only once the subclass implementation stores it in
   * mIsLoading.
   */
  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * Uses the default component from DataBindingUtil and forwards to the four-argument overload, so
   * both paths inflate the same layout.
   */
  @NonNull
  public static FragmentDeviceTrackingBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceTrackingBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every call returns a binding over a fresh
    // fragment_device_tracking_basic hierarchy.
    return ViewDataBinding.<FragmentDeviceTrackingBasicBinding>inflateInternal(inflater, R.layout.fragment_device_tracking_basic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceTrackingBasicBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload below, which inflates with a null parent and attachToRoot false.
    // The caller must add the root view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceTrackingBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceTrackingBasicBinding>inflateInternal(inflater, R.layout.fragment_device_tracking_basic, null, false, component);
  }

  /**
   * view is expected to be the root of fragment_device_tracking_basic, because that layout id is
   * passed to ViewDataBinding.bind. The result is cast to this type.
   */
  public static FragmentDeviceTrackingBasicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceTrackingBasicBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDeviceTrackingBasicBinding)bind(component, view, R.layout.fragment_device_tracking_basic);
  }
}
