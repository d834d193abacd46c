/*
 * Exposes typed references to the eleven named views of the fragment_vlc_live layout, covering map
 * controls, a video group and two media controllers, plus the hasItems and isLoading bindable
 * flags. Every inflate and bind overload resolves to that single layout id, and the short forms
 * supply DataBindingUtil's default component. The subclass implements the abstract setters and
 * decides which changes reach the views. The getters return the stored fields as they stand.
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
import vn.pelrevex.feature.camera.views.vlcLive.VlcLiveGroupView;

public abstract class FragmentVlcLiveBinding extends androidx.databinding.ViewDataBinding {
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

  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final MapControlLayerView mapLayerView;

  @NonNull
  public final RelativeLayout mapView;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final VlcLiveGroupView videoGroup;

  /**
   * Both flags default to false until a setter runs, and the getters read them without any rebind.
   */
  @Bindable
  protected boolean mHasItems;

  @Bindable
  protected boolean mIsLoading;

  /**
   * Parameters follow the alphabetical order of the fields, not the layout slot order; the
   * subclass maps slots to them, so contextView, for example, arrives from slot 0.
   */
  protected FragmentVlcLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapControlAddressView addressView, AppBarLayout appBarLayout,
      MapControlBackButtonView backButtonView, ConstraintLayout contextView,
      MediaLiveControllerView controllerView,
      MediaLiveFullScreenControllerView fullScreenControlView, FragmentContainerView map,
      MapControlLayerView mapLayerView, RelativeLayout mapView, MaterialToolbar topAppBar,
      VlcLiveGroupView videoGroup) {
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

  /**
   * Abstract so the subclass decides whether a change schedules a rebind.
   */
  public abstract void setHasItems(boolean hasItems);

  public boolean getHasItems() {
    return mHasItems;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static FragmentVlcLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the component from DataBindingUtil at call time and delegates to the four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVlcLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the tree stays detached.
    return ViewDataBinding.<FragmentVlcLiveBinding>inflateInternal(inflater, R.layout.fragment_vlc_live, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVlcLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVlcLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached tree whose layout params come from the
    // layout.
    return ViewDataBinding.<FragmentVlcLiveBinding>inflateInternal(inflater, R.layout.fragment_vlc_live, null, false, component);
  }

  public static FragmentVlcLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVlcLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_vlc_live, since the lookup is
    // keyed by that layout id.
    return (FragmentVlcLiveBinding)bind(component, view, R.layout.fragment_vlc_live);
  }
}
