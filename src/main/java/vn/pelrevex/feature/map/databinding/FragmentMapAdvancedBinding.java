/*
 * Declares the binding type for the fragment_map_advanced layout: thirteen final view references
 * and two bindable flags, isSearch and hasLastLogins, whose setters a concrete subclass supplies.
 * Every static inflate() and bind() method ends in ViewDataBinding.inflateInternal or bind with
 * this layout id, using DataBindingUtil's default component when the caller passes none. Callers
 * then read views from the public fields and set the flags through the setters.
 */
package vn.pelrevex.feature.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import vn.pelrevex.common.animation.MapOverlayLayout;
import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.common.views.WarningCardView;
import vn.pelrevex.common.views.map.MapControlDisplayView;
import vn.pelrevex.common.views.map.MapControlLayerView;
import vn.pelrevex.common.views.map.MapControlNavigationView;
import vn.pelrevex.common.views.map.MapControlUserView;
import vn.pelrevex.common.views.map.MapControlZoomView;
import vn.pelrevex.feature.map.R;
import vn.pelrevex.feature.share.bottomSheet.persistent.MapDeviceAdvancedBottomSheet;

public abstract class FragmentMapAdvancedBinding extends ViewDataBinding {
  /**
   * View fields are assigned once in the constructor from the inflated hierarchy and never change
   * afterwards.
   */
  public final AppBarLayout appBarLayout;

  public final MapDeviceAdvancedBottomSheet bottomSheet;

  public final ConstraintLayout contextView;

  public final LoadingIndicatorView loadingIndicator;

  public final FragmentContainerView map;

  public final MapControlUserView mapControlUser;

  public final MapControlDisplayView mapDisplayView;

  public final MapControlLayerView mapLayerView;

  public final MapOverlayLayout mapOverlay;

  public final MapControlZoomView mapZoomView;

  public final MapControlNavigationView navigatonView;

  public final MaterialToolbar topAppBar;

  public final WarningCardView warningBox;

  /**
   * Written only by the subclass setter; false until set.
   */
  @Bindable
  protected boolean mHasLastLogins;

  @Bindable
  protected boolean mIsSearch;

  /**
   * _localFieldCount tells the base class how many observable fields this binding watches; the
   * subclass must pass the views in exactly this parameter order.
   */
  protected FragmentMapAdvancedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, MapDeviceAdvancedBottomSheet bottomSheet,
      ConstraintLayout contextView, LoadingIndicatorView loadingIndicator,
      FragmentContainerView map, MapControlUserView mapControlUser,
      MapControlDisplayView mapDisplayView, MapControlLayerView mapLayerView,
      MapOverlayLayout mapOverlay, MapControlZoomView mapZoomView,
      MapControlNavigationView navigatonView, MaterialToolbar topAppBar,
      WarningCardView warningBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bottomSheet = bottomSheet;
    this.contextView = contextView;
    this.loadingIndicator = loadingIndicator;
    this.map = map;
    this.mapControlUser = mapControlUser;
    this.mapDisplayView = mapDisplayView;
    this.mapLayerView = mapLayerView;
    this.mapOverlay = mapOverlay;
    this.mapZoomView = mapZoomView;
    this.navigatonView = navigatonView;
    this.topAppBar = topAppBar;
    this.warningBox = warningBox;
  }

  /**
   * Implemented by the subclass; getHasLastLogins() returns whatever the last call stored.
   */
  public abstract void setHasLastLogins(boolean hasLastLogins);

  public boolean getHasLastLogins() {
    return mHasLastLogins;
  }

  public abstract void setIsSearch(boolean isSearch);

  public boolean getIsSearch() {
    return mIsSearch;
  }

  /**
   * As with LayoutInflater, the parent supplies layout params for the root; when attachToParent is
   * false the caller must still add the returned root view itself.
   */
  public static FragmentMapAdvancedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMapAdvancedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.<FragmentMapAdvancedBinding>inflateInternal(inflater, R.layout.fragment_map_advanced, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent-derived layout params are created
   * for the root.
   */
  public static FragmentMapAdvancedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMapAdvancedBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentMapAdvancedBinding>inflateInternal(inflater, R.layout.fragment_map_advanced, null, false, component);
  }

  /**
   * The view should be the root inflated from fragment_map_advanced.
   */
  public static FragmentMapAdvancedBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMapAdvancedBinding bind(View view, Object component) {
    // The base bind looks up the binding for this layout id, and the cast narrows it to this type.
    return (FragmentMapAdvancedBinding)bind(component, view, R.layout.fragment_map_advanced);
  }
}
