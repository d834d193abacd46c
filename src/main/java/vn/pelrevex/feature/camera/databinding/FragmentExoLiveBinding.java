/*
 * Declares the view references and bindable flags for the exo-live layout, and the static ways to
 * obtain a binding for it. The inflate overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads, which inflate R.layout.fragment_exo_live through
 * ViewDataBinding.inflateInternal; bind does the same for a view that is already inflated. The
 * view fields are final and filled once by the constructor, which a concrete subclass calls after
 * locating the views. That subclass supplies the setters and decides whether a flag change reaches
 * the views.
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
import vn.pelrevex.feature.camera.views.exoLive.ExoLiveGroupView;

public abstract class FragmentExoLiveBinding extends ViewDataBinding {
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
  public final ExoLiveGroupView videoGroup;

  /**
   * Written by the subclass setters and read back by getHasItems; the getter never triggers a
   * binding pass.
   */
  @Bindable
  protected boolean mHasItems;

  @Bindable
  protected boolean mIsLoading;

  /**
   * _localFieldCount is the number of observable fields the base class tracks for change
   * listeners; each view argument is stored as given.
   */
  protected FragmentExoLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapControlAddressView addressView, AppBarLayout appBarLayout,
      MapControlBackButtonView backButtonView, ConstraintLayout contextView,
      MediaLiveControllerView controllerView,
      MediaLiveFullScreenControllerView fullScreenControlView, FragmentContainerView map,
      MapControlLayerView mapLayerView, RelativeLayout mapView, MaterialToolbar topAppBar,
      ExoLiveGroupView videoGroup) {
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

  public boolean getHasItems() {
    return mHasItems;
  }

  public boolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * Implemented by the concrete binding, which decides whether a change marks a dirty flag and
   * schedules a rebind.
   */
  public abstract void setHasItems(boolean HasItems);

  public abstract void setIsLoading(boolean IsLoading);

  @NonNull
  public static FragmentExoLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExoLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated view; with attachToRoot true the view is
    // also added to root.
    return ViewDataBinding.<FragmentExoLiveBinding>inflateInternal(inflater, R.layout.fragment_exo_live, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExoLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExoLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<FragmentExoLiveBinding>inflateInternal(inflater, R.layout.fragment_exo_live, null, false, component);
  }

  public static FragmentExoLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExoLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_exo_live layout; the result is cast to
    // this type.
    return (FragmentExoLiveBinding)bind(component, view, R.layout.fragment_exo_live);
  }
}
