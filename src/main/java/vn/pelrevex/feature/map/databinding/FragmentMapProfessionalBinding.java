/*
 * Gives typed access to the views of the fragment_map_professional layout and holds the bindable
 * hasLastLogins flag. Its views match the common map layout's set except that the bottom sheet is
 * the professional device variant. Instances come only from the static inflate and bind methods,
 * which pass R.layout.fragment_map_professional to the data binding library. The library
 * constructs the concrete subclass, whose constructor fills each final field through this class's
 * constructor. getHasLastLogins reads mHasLastLogins directly, and writing it is left to the
 * subclass's setHasLastLogins.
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
import vn.pelrevex.feature.share.bottomSheet.persistent.MapDeviceProfessionalBottomSheet;

public abstract class FragmentMapProfessionalBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * The professional device bottom sheet, the only view type that sets this layout's binding apart
   * from the common map binding.
   */
  @NonNull
  public final MapDeviceProfessionalBottomSheet bottomSheet;

  /**
   * An inner ConstraintLayout inside the layout, not its root view.
   */
  @NonNull
  public final ConstraintLayout contextView;

  @NonNull
  public final LoadingIndicatorView loadingIndicator;

  /**
   * Only the container is bound; the map fragment it hosts is reached through the fragment
   * manager, not through this field.
   */
  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final MapControlUserView mapControlUser;

  @NonNull
  public final MapControlDisplayView mapDisplayView;

  @NonNull
  public final MapControlLayerView mapLayerView;

  /**
   * The overlay layout that sits alongside the map container in this layout.
   */
  @NonNull
  public final MapOverlayLayout mapOverlay;

  @NonNull
  public final MapControlZoomView mapZoomView;

  /**
   * Named after the view id R.id.navigatonView, so the field and the id change together.
   */
  @NonNull
  public final MapControlNavigationView navigatonView;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final WarningCardView warningBox;

  /**
   * Starts false and changes only through the subclass's setHasLastLogins.
   */
  @Bindable
  protected boolean mHasLastLogins;

  /**
   * The subclass passes its cast views in this parameter order, so reordering parameters here
   * silently swaps which view reaches which field unless the types differ.
   */
  protected FragmentMapProfessionalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout,
      MapDeviceProfessionalBottomSheet bottomSheet, ConstraintLayout contextView,
      LoadingIndicatorView loadingIndicator, FragmentContainerView map,
      MapControlUserView mapControlUser, MapControlDisplayView mapDisplayView,
      MapControlLayerView mapLayerView, MapOverlayLayout mapOverlay,
      MapControlZoomView mapZoomView, MapControlNavigationView navigatonView,
      MaterialToolbar topAppBar, WarningCardView warningBox) {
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
   * Inflates under root with the library's default component, adding the view to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentMapProfessionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component explicitly; every inflate overload ends here or in the parentless variant
   * below, both with R.layout.fragment_map_professional.
   */
  @NonNull
  @Deprecated
  public static FragmentMapProfessionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMapProfessionalBinding>inflateInternal(inflater, R.layout.fragment_map_professional, root, attachToRoot, component);
  }

  /**
   * Parentless inflate: the root view comes back unattached, and any parent-based layout params
   * are not applied.
   */
  @NonNull
  public static FragmentMapProfessionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null as parent and false for attachment, so the component is the only choice left to
   * the caller.
   */
  @NonNull
  @Deprecated
  public static FragmentMapProfessionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMapProfessionalBinding>inflateInternal(inflater, R.layout.fragment_map_professional, null, false, component);
  }

  /**
   * Binds to a view already inflated from fragment_map_professional, using the default component.
   */
  public static FragmentMapProfessionalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMapProfessionalBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id to the library and casts the result to this binding type.
    return (FragmentMapProfessionalBinding)bind(component, view, R.layout.fragment_map_professional);
  }
}
