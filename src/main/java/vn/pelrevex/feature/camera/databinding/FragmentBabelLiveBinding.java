/*
 * Declares the typed handle for the live view screen of R.layout.fragment_babel_live. It holds
 * final references to a map area with its address, back-button and layer controls, and a container
 * that hosts the map fragment. It also holds the video group, the inline and full-screen media
 * controllers, and the app bar. The static inflate and bind factories all pass that layout id to
 * ViewDataBinding. The bindable hasItems and isLoading flags are set through abstract setters and
 * returned by the getters below.
 */
package vn.pelrevex.feature.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import vn.pelrevex.common.views.map.MapControlAddressView;
import vn.pelrevex.common.views.map.MapControlBackButtonView;
import vn.pelrevex.common.views.map.MapControlLayerView;
import vn.pelrevex.feature.camera.R;
import vn.pelrevex.feature.camera.views.MediaLiveControllerView;
import vn.pelrevex.feature.camera.views.MediaLiveFullScreenControllerView;
import vn.pelrevex.feature.camera.views.babelLive.BabelLiveGroupView;

/**
 * Every view field is final and set once by the protected constructor, which receives the resolved
 * views from a subclass.
 */
public abstract class FragmentBabelLiveBinding extends ViewDataBinding {
  @NonNull
  public final MapControlAddressView addressView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MapControlBackButtonView backButtonView;

  @NonNull
  public final ConstraintLayout contextView;

  @NonNull
  public final MediaLiveControllerView controllerView;

  @NonNull
  public final MediaLiveFullScreenControllerView fullScreenControlView;

  /**
   * A FragmentContainerView, so map hosts a fragment rather than drawing content itself; mapView
   * is the RelativeLayout that holds the map area.
   */
  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final MapControlLayerView mapLayerView;

  @NonNull
  public final RelativeLayout mapView;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * The group of live video views, next to controllerView and fullScreenControlView, which are the
   * two media control surfaces.
   */
  @NonNull
  public final BabelLiveGroupView videoGroup;

  /**
   * Backing field for the bindable hasItems; written only by the subclass setter and returned by
   * getHasItems.
   */
  @Bindable
  protected boolean mHasItems;

  /**
   * Backing field for the bindable isLoading; written by the subclass setter and returned by
   * getIsLoading.
   */
  @Bindable
  protected boolean mIsLoading;

  protected FragmentBabelLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapControlAddressView addressView, AppBarLayout appBarLayout,
      MapControlBackButtonView backButtonView, ConstraintLayout contextView,
      MediaLiveControllerView controllerView,
      MediaLiveFullScreenControllerView fullScreenControlView, FragmentContainerView map,
      MapControlLayerView mapLayerView, RelativeLayout mapView, MaterialToolbar topAppBar,
      BabelLiveGroupView videoGroup) {
    // _localFieldCount is the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressView = addressView;
    this.appBarLayout = appBarLayout;
    this.backButtonView = backButtonView;
    this.contextView = contextView;
    this.controllerView = controllerView;
    this.fullScreenControlView = fullScreenControlView;
    this.map = map;
    this.mapLayerView = mapLayerView;
    this.mapView = mapView;
    this.topAppBar = topAppBar;
    this.videoGroup = videoGroup;
  }

  public abstract void setHasItems(boolean hasItems);

  public boolean getHasItems() {
    return mHasItems;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static FragmentBabelLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Looks up the default DataBindingComponent and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBabelLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_babel_live and binds it; when attachToRoot is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentBabelLiveBinding>inflateInternal(inflater, R.layout.fragment_babel_live, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBabelLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root view gets no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBabelLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root that the caller must attach.
    return ViewDataBinding.<FragmentBabelLiveBinding>inflateInternal(inflater, R.layout.fragment_babel_live, null, false, component);
  }

  public static FragmentBabelLiveBinding bind(@NonNull View view) {
    // Binds an existing view inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBabelLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_babel_live, whose id selects the matching
    // binding.
    return (FragmentBabelLiveBinding)bind(component, view, R.layout.fragment_babel_live);
  }
}
