/*
 * Declares the typed view handle for the fence detail screen's layout: one final field per view
 * with an id, plus a bindable isLoading value whose setter a subclass supplies. Callers get an
 * instance through the static inflate or bind methods. These hand the layout resource to the
 * ViewDataBinding helpers, which build the concrete subclass and pass the matched views into the
 * protected constructor. The only state this class keeps is mIsLoading; pushing it into the views
 * is left to the subclass's setter and its binding pass.
 */
package vn.pelrevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import vn.pelrevex.android.R;
import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.common.views.map.MapControlFenceModeView;
import vn.pelrevex.common.views.map.MapControlLayerView;
import vn.pelrevex.common.views.map.MapControlZoomView;

/**
 * Abstract, so the setIsLoading wiring and the rebind logic live in a concrete subclass. Instances
 * are meant to come from the static factories below, because the constructor is protected.
 */
public abstract class FragmentFenceDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addressContainer;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton btnUndo;

  @NonNull
  public final RelativeLayout centerInfoPanel;

  @NonNull
  public final ConstraintLayout contextView;

  @NonNull
  public final ImageView ivCircleCenter;

  @NonNull
  public final ImageView ivCircleShape;

  @NonNull
  public final LoadingIndicatorView loadingIndicator;

  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final MapControlFenceModeView mapFenceModeView;

  @NonNull
  public final MapControlLayerView mapLayerView;

  @NonNull
  public final MapControlZoomView mapZoomView;

  @NonNull
  public final ImageView tipIcon;

  @NonNull
  public final RelativeLayout tipInfoPanel;

  @NonNull
  public final MaterialTextView tipText;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCircleRadius;

  /**
   * Backing value for the isLoading binding variable. Here it is only read by getIsLoading and
   * written by the subclass's setter, so it stays false until setIsLoading is called.
   */
  @Bindable
  protected boolean mIsLoading;

  /**
   * Receives each view already located in the inflated hierarchy and stores it unchanged. The view
   * arguments follow the same order as the fields above, and _localFieldCount is only forwarded to
   * ViewDataBinding.
   */
  protected FragmentFenceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout addressContainer, AppBarLayout appBarLayout, MaterialButton btnUndo,
      RelativeLayout centerInfoPanel, ConstraintLayout contextView, ImageView ivCircleCenter,
      ImageView ivCircleShape, LoadingIndicatorView loadingIndicator, FragmentContainerView map,
      MapControlFenceModeView mapFenceModeView, MapControlLayerView mapLayerView,
      MapControlZoomView mapZoomView, ImageView tipIcon, RelativeLayout tipInfoPanel,
      MaterialTextView tipText, MaterialToolbar topAppBar, TextView tvAddress,
      TextView tvCircleRadius) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressContainer = addressContainer;
    this.appBarLayout = appBarLayout;
    this.btnUndo = btnUndo;
    this.centerInfoPanel = centerInfoPanel;
    this.contextView = contextView;
    this.ivCircleCenter = ivCircleCenter;
    this.ivCircleShape = ivCircleShape;
    this.loadingIndicator = loadingIndicator;
    this.map = map;
    this.mapFenceModeView = mapFenceModeView;
    this.mapLayerView = mapLayerView;
    this.mapZoomView = mapZoomView;
    this.tipIcon = tipIcon;
    this.tipInfoPanel = tipInfoPanel;
    this.tipText = tipText;
    this.topAppBar = topAppBar;
    this.tvAddress = tvAddress;
    this.tvCircleRadius = tvCircleRadius;
  }

  /**
   * The concrete subclass stores the value in mIsLoading, marks it dirty and schedules a rebind,
   * so the loading indicator follows it.
   */
  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated root is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentFenceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFenceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFenceDetailBinding>inflateInternal(inflater, R.layout.fragment_fence_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static FragmentFenceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFenceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFenceDetailBinding>inflateInternal(inflater, R.layout.fragment_fence_detail, null, false, component);
  }

  /**
   * Wraps a view hierarchy already inflated from fragment_fence_detail instead of inflating a new
   * one.
   */
  public static FragmentFenceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFenceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and narrows the result to this binding
    // type.
    return (FragmentFenceDetailBinding)bind(component, view, R.layout.fragment_fence_detail);
  }
}
