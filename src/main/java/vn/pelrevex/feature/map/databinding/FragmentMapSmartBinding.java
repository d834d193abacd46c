/*
 * Gives typed access to the views of the fragment_map_smart layout, including the defence control
 * and the smart device bottom sheet, plus the bindable hasLastLogins flag. Instances come from the
 * static factories. inflate builds a new tree from the layout, bind wraps a tree that already
 * exists, and the overloads without a component fill in DataBindingUtil's default one. The
 * subclass performs the view lookup and passes each view to the constructor, which stores it in a
 * public final field. The flag is written through the abstract setter and read back through
 * getHasLastLogins.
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
import vn.pelrevex.feature.share.bottomSheet.persistent.MapDeviceSmartBottomSheet;

/**
 * Binding for the fragment_map_smart layout: the map, its controls, the defence
 * control and the smart device bottom sheet.
 */
public abstract class FragmentMapSmartBinding extends ViewDataBinding {
  /**
   * The view fields are assigned once in the constructor and never change afterwards.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MapDeviceSmartBottomSheet bottomSheet;

  @NonNull
  public final ConstraintLayout contextView;

  /**
   * This layout has the defence control where the Galaxy layout has its navigation and overlay
   * views.
   */
  @NonNull
  public final MapControlDefenceView defenceView;

  @NonNull
  public final LoadingIndicatorView loadingIndicator;

  /**
   * The container hosts a child fragment; it is not itself a drawing view.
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
   * Holds the hasLastLogins property for the layout. It stays false until the subclass setter
   * stores a value.
   */
  @Bindable
  protected boolean mHasLastLogins;

  /**
   * _localFieldCount tells the base class how many observable objects to track. The remaining
   * arguments are views already cast by the subclass.
   */
  protected FragmentMapSmartBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, MapDeviceSmartBottomSheet bottomSheet, ConstraintLayout contextView, MapControlDefenceView defenceView, LoadingIndicatorView loadingIndicator, FragmentContainerView map, MapControlUserView mapControlUser, MapControlDisplayView mapDisplayView, MapControlLayerView mapLayerView, MapControlZoomView mapZoomView, MaterialToolbar topAppBar, WarningCardView warningBox) {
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

  /**
   * Left abstract so the subclass can pair storing the value with marking it dirty and requesting
   * a rebind.
   */
  public abstract void setHasLastLogins(boolean hasLastLogins);

  /**
   * Reads the stored value directly, without running pending bindings.
   */
  public boolean getHasLastLogins() {
    return mHasLastLogins;
  }

  @NonNull
  public static FragmentMapSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default binding component is filled in; root and attachToRoot keep their usual
    // LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_map_smart, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMapSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here, inflating fragment_map_smart through ViewDataBinding.
    return ViewDataBinding.<FragmentMapSmartBinding>inflateInternal(inflater, R.layout.fragment_map_smart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMapSmartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the tree on its own: the overload it calls passes no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_map_smart, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMapSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMapSmartBinding>inflateInternal(inflater, R.layout.fragment_map_smart, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_map_smart instead of inflating a new one.
   */
  public static FragmentMapSmartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentMapSmartBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind chooses the binding by layout id; the result is cast back to this type.
    return (FragmentMapSmartBinding)bind(component, view, R.layout.fragment_map_smart);
  }
}
