/*
 * Exposes typed references to the six views of the fragment_video_live_jimi layout and declares
 * two bindable flags, hasItems and isLoading. Every static inflate and bind overload resolves to
 * that layout id, and the shorter overloads supply the default binding component from
 * DataBindingUtil. The setters are abstract so the subclass decides whether a change triggers a
 * rebind. The getters return the last value passed to a setter, even when no view depends on it.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.feature.camera.R;
import vn.pelrevex.feature.camera.views.MediaLiveControllerView;

public abstract class FragmentVideoLiveJimiBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout contextView;

  @NonNull
  public final RelativeLayout gridLayout;

  @NonNull
  public final LoadingIndicatorView loadingIndicator;

  @NonNull
  public final MediaLiveControllerView playerControlView;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Read back by getHasItems; the subclass stores it here without scheduling any view update.
   */
  @Bindable
  protected boolean mHasItems;

  /**
   * Drives the loading indicator through the subclass's rebind; it is false until set.
   */
  @Bindable
  protected boolean mIsLoading;

  /**
   * Receives the views already cast by the subclass and stores each in a final field;
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected FragmentVideoLiveJimiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout contextView, RelativeLayout gridLayout,
      LoadingIndicatorView loadingIndicator, MediaLiveControllerView playerControlView,
      MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.contextView = contextView;
    this.gridLayout = gridLayout;
    this.loadingIndicator = loadingIndicator;
    this.playerControlView = playerControlView;
    this.topAppBar = topAppBar;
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
  public static FragmentVideoLiveJimiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoLiveJimiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<FragmentVideoLiveJimiBinding>inflateInternal(inflater, R.layout.fragment_video_live_jimi, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoLiveJimiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoLiveJimiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false produces a detached tree.
    return ViewDataBinding.<FragmentVideoLiveJimiBinding>inflateInternal(inflater, R.layout.fragment_video_live_jimi, null, false, component);
  }

  public static FragmentVideoLiveJimiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoLiveJimiBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from fragment_video_live_jimi; the cast relies on
    // that layout.
    return (FragmentVideoLiveJimiBinding)bind(component, view, R.layout.fragment_video_live_jimi);
  }
}
