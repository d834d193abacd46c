/*
 * Holds the view references and one bindable isLoading flag for fragment_landmark_detail. The map
 * controls, marker view and toolbar are final fields that the fragment uses directly. The loading
 * state goes through setIsLoading, which the Impl subclass implements. Instances come from
 * inflate, which inflates R.layout.fragment_landmark_detail through ViewDataBinding, or from bind
 * on an existing root view. The overloads without a component argument fill in DataBindingUtil's
 * default component and defer to the deprecated ones.
 */
package vn.pelrevex.feature.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import vn.pelrevex.feature.account.R;

/**
 * Data-binding base for fragment_landmark_detail.
 */
public abstract class FragmentLandmarkDetailBinding extends ViewDataBinding {
  /**
   * Every view field is assigned once in the constructor, in the order the Impl passes them, and
   * never reassigned.
   */
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final android.widget.FrameLayout contextView;

  @NonNull
  public final vn.pelrevex.common.views.map.MapControlLayerView mapLayerView;

  @NonNull
  public final vn.pelrevex.common.views.map.MapControlZoomView mapZoomView;

  @NonNull
  public final vn.pelrevex.common.views.marker.MarkerNotificationView markerView;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar topAppBar;

  /**
   * This is false until setIsLoading runs. getIsLoading returns this stored value, not state read
   * from any view.
   */
  @Bindable
  protected boolean mIsLoading;

  /**
   * The Impl passes 0 for _localFieldCount because it observes no fields.
   */
  protected FragmentLandmarkDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBarLayout, android.widget.FrameLayout contextView, vn.pelrevex.common.views.map.MapControlLayerView mapLayerView, vn.pelrevex.common.views.map.MapControlZoomView mapZoomView, vn.pelrevex.common.views.marker.MarkerNotificationView markerView, com.google.android.material.appbar.MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.contextView = contextView;
    this.mapLayerView = mapLayerView;
    this.mapZoomView = mapZoomView;
    this.markerView = markerView;
    this.topAppBar = topAppBar;
  }

  /**
   * Abstract, so the Impl can set its dirty bit and request a rebind along with storing the value.
   */
  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static FragmentLandmarkDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument call with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLandmarkDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding for it, cast to this type.
    return ViewDataBinding.<FragmentLandmarkDetailBinding>inflateInternal(inflater, R.layout.fragment_landmark_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLandmarkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLandmarkDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view.
    return ViewDataBinding.<FragmentLandmarkDetailBinding>inflateInternal(inflater, R.layout.fragment_landmark_detail, null, false, component);
  }

  public static FragmentLandmarkDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLandmarkDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_landmark_detail tree, or the cast to this type fails.
    return (FragmentLandmarkDetailBinding)bind(component, view, R.layout.fragment_landmark_detail);
  }
}
