/*
 * Declares the notification-detail sheet's view handles, its two bindable booleans hasItems and
 * isLoading, and the static methods that inflate or bind
 * R.layout.bottom_sheet_modal_notification_detail. Views come in through the constructor already
 * resolved and are kept final. The boolean fields are written by the concrete subclass's setters
 * and read back by the getters. The inflate overloads without a component fill in
 * DataBindingUtil's default and forward to the deprecated overloads, which call inflateInternal;
 * bind does the same for a view that is already inflated.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.common.views.map.MapControlLayerView;
import vn.pelrevex.common.views.map.MapControlZoomView;
import vn.pelrevex.feature.share.R;

public abstract class BottomSheetModalNotificationDetailBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout bottomSheetLayout;

  @NonNull
  public final LoadingIndicatorView loadingIndicator;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final MapControlLayerView mapLayerView;

  @NonNull
  public final FragmentContainerView mapView;

  @NonNull
  public final MapControlZoomView mapZoomView;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final MaterialTextView tvAddress;

  /**
   * Written only by the subclass setter, so getHasItems returns false until the first setHasItems
   * call.
   */
  @Bindable
  protected boolean mHasItems;

  @Bindable
  protected boolean mIsLoading;

  /**
   * The view arguments arrive already looked up and cast by the subclass. Their order here must
   * match the order in which the subclass passes them, or views of the same type, such as the two
   * text views, would land in the wrong fields.
   */
  protected BottomSheetModalNotificationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, CoordinatorLayout bottomSheetLayout, LoadingIndicatorView loadingIndicator, FrameLayout mapContainer, MapControlLayerView mapLayerView, FragmentContainerView mapView, MapControlZoomView mapZoomView, MaterialToolbar topAppBar, MaterialTextView tvAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetLayout = bottomSheetLayout;
    this.loadingIndicator = loadingIndicator;
    this.mapContainer = mapContainer;
    this.mapLayerView = mapLayerView;
    this.mapView = mapView;
    this.mapZoomView = mapZoomView;
    this.topAppBar = topAppBar;
    this.tvAddress = tvAddress;
  }

  /**
   * The subclass implementation also marks the value dirty and requests a rebind. Writing
   * mHasItems directly would skip the view update.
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
  public static BottomSheetModalNotificationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetModalNotificationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetModalNotificationDetailBinding>inflateInternal(inflater, R.layout.bottom_sheet_modal_notification_detail, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetModalNotificationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetModalNotificationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and no attachment, so the inflated root has no layout parameters from a
    // parent until it is added somewhere.
    return ViewDataBinding.<BottomSheetModalNotificationDetailBinding>inflateInternal(inflater, R.layout.bottom_sheet_modal_notification_detail, null, false, component);
  }

  public static BottomSheetModalNotificationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetModalNotificationDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (BottomSheetModalNotificationDetailBinding)bind(component, view, R.layout.bottom_sheet_modal_notification_detail);
  }
}
