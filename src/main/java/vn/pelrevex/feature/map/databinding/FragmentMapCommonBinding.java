/*
 * Gives typed access to the views of the fragment_map_common layout, along with the bindable
 * hasLastLogins flag. The views are an app bar and toolbar, a map container with an overlay
 * layout, display, layer, navigation, zoom and user controls, a warning card, a loading indicator
 * and an advanced device bottom sheet. The static inflate and bind methods pass
 * R.layout.fragment_map_common to the data binding library, which builds the concrete subclass.
 * That subclass's constructor fills the final fields, and its setter writes mHasLastLogins, which
 * getHasLastLogins returns.
 */
package vn.pelrevex.feature.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public abstract class FragmentMapCommonBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MapDeviceAdvancedBottomSheet bottomSheet;

  /**
   * An inner ConstraintLayout, not the layout root; the root is held privately by the implementing
   * class.
   */
  @NonNull
  public final ConstraintLayout contextView;

  @NonNull
  public final LoadingIndicatorView loadingIndicator;

  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final MapControlUserView mapControlUser;

  @NonNull
  public final MapControlDisplayView mapDisplayView;

  @NonNull
  public final MapControlLayerView mapLayerView;

  /**
   * The overlay layout, which the implementing class takes from slot 5, right after the map
   * container in slot 4.
   */
  @NonNull
  public final MapOverlayLayout mapOverlay;

  @NonNull
  public final MapControlZoomView mapZoomView;

  /**
   * The field name follows the view id R.id.navigatonView, so renaming the field means renaming
   * the id in the layout too.
   */
  @NonNull
  public final MapControlNavigationView navigatonView;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final WarningCardView warningBox;

  /**
   * Defaults to false; only the subclass's setHasLastLogins writes it.
   */
  @Bindable
  protected boolean mHasLastLogins;

  /**
   * The parameter order fixes which cast slot reaches which field, so it must match the subclass's
   * super call exactly.
   */
  protected FragmentMapCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, MapDeviceAdvancedBottomSheet bottomSheet,
      ConstraintLayout contextView, LoadingIndicatorView loadingIndicator,
      FragmentContainerView map, MapControlUserView mapControlUser,
      MapControlDisplayView mapDisplayView, MapControlLayerView mapLayerView,
      MapOverlayLayout mapOverlay, MapControlZoomView mapZoomView,
      MapControlNavigationView navigatonView, MaterialToolbar topAppBar, WarningCardView warningBox) {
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

  public abstract void setHasLastLogins(boolean hasLastLogins);

  public boolean getHasLastLogins() {
    return mHasLastLogins;
  }

  /**
   * Inflates fragment_map_common under root with the default component, attaching it only if
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentMapCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMapCommonBinding>inflateInternal(inflater, R.layout.fragment_map_common, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root is detached and the caller must add it to a view
   * tree.
   */
  @NonNull
  public static FragmentMapCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMapCommonBinding>inflateInternal(inflater, R.layout.fragment_map_common, null, false, component);
  }

  /**
   * For a view already inflated from fragment_map_common; the cast below expects the library to
   * return this layout's binding.
   */
  public static FragmentMapCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMapCommonBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMapCommonBinding)bind(component, view, R.layout.fragment_map_common);
  }
}
