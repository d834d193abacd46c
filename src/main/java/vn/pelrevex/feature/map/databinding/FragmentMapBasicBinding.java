/*
 * Gives typed access to the views of the fragment_map_basic layout, a map screen built from an app
 * bar with toolbar, a map container, display, layer, defence, zoom and user controls, a warning
 * card, a loading indicator and a basic device bottom sheet, plus one bindable flag,
 * hasLastLogins. Callers get an instance only through the static inflate and bind methods, which
 * hand R.layout.fragment_map_basic to the data binding library. The library returns a concrete
 * subclass whose constructor fills every final view field. The flag lives in mHasLastLogins, which
 * getHasLastLogins reads and the subclass setter writes.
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

import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.common.views.WarningCardView;
import vn.pelrevex.common.views.map.MapControlDefenceView;
import vn.pelrevex.common.views.map.MapControlDisplayView;
import vn.pelrevex.common.views.map.MapControlLayerView;
import vn.pelrevex.common.views.map.MapControlUserView;
import vn.pelrevex.common.views.map.MapControlZoomView;
import vn.pelrevex.feature.map.R;
import vn.pelrevex.feature.share.bottomSheet.persistent.MapDeviceBasicBottomSheet;

public abstract class FragmentMapBasicBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MapDeviceBasicBottomSheet bottomSheet;

  /**
   * An inner ConstraintLayout, separate from the layout's root view, which the implementing class
   * keeps in its own private field.
   */
  @NonNull
  public final ConstraintLayout contextView;

  @NonNull
  public final MapControlDefenceView defenceView;

  @NonNull
  public final LoadingIndicatorView loadingIndicator;

  /**
   * Only the container is bound here; the map itself is whatever fragment is placed inside this
   * FragmentContainerView.
   */
  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final MapControlUserView mapControlUser;

  @NonNull
  public final MapControlDisplayView mapDisplayView;

  @NonNull
  public final MapControlLayerView mapLayerView;

  @NonNull
  public final MapControlZoomView mapZoomView;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final WarningCardView warningBox;

  /**
   * Protected so the concrete setter can write it; it stays false until setHasLastLogins is
   * called.
   */
  @Bindable
  protected boolean mHasLastLogins;

  /**
   * Views arrive already cast from the subclass in this exact parameter order, so this order and
   * the subclass's super call must stay in step; each view is assigned once to a final field.
   */
  protected FragmentMapBasicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, MapDeviceBasicBottomSheet bottomSheet,
      ConstraintLayout contextView, MapControlDefenceView defenceView,
      LoadingIndicatorView loadingIndicator, FragmentContainerView map,
      MapControlUserView mapControlUser, MapControlDisplayView mapDisplayView,
      MapControlLayerView mapLayerView, MapControlZoomView mapZoomView,
      MaterialToolbar topAppBar, WarningCardView warningBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bottomSheet = bottomSheet;
    this.contextView = contextView;
    this.defenceView = defenceView;
    this.loadingIndicator = loadingIndicator;
    this.map = map;
    this.mapControlUser = mapControlUser;
    this.mapDisplayView = mapDisplayView;
    this.mapLayerView = mapLayerView;
    this.mapZoomView = mapZoomView;
    this.topAppBar = topAppBar;
    this.warningBox = warningBox;
  }

  public abstract void setHasLastLogins(boolean hasLastLogins);

  public boolean getHasLastLogins() {
    return mHasLastLogins;
  }

  /**
   * Attaches the inflated view to root only when attachToRoot is true, and uses the library's
   * default component.
   */
  @NonNull
  public static FragmentMapBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMapBasicBinding>inflateInternal(inflater, R.layout.fragment_map_basic, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a view tree
   * itself.
   */
  @NonNull
  public static FragmentMapBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMapBasicBinding>inflateInternal(inflater, R.layout.fragment_map_basic, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_map_basic instead of inflating a new one.
   */
  public static FragmentMapBasicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMapBasicBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMapBasicBinding)bind(component, view, R.layout.fragment_map_basic);
  }
}
