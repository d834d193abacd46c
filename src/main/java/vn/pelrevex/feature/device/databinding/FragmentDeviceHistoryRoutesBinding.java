/*
 * Declares the history-routes screen's view references and the static entry points for the
 * fragment_device_history_routes layout. These cover the map container with its back, layer, zoom,
 * fit-bounds and playback controls, and also the device name, date-time picker, summary and route
 * list. Two bindable flags sit beside them. The constructor stores every view once, and the
 * getters read the flags, while writes go through the abstract setters so that the implementation
 * can schedule a rebind. All inflate and bind overloads end in ViewDataBinding calls keyed on this
 * layout, using DataBindingUtil's default component when none is passed.
 */
package vn.pelrevex.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import vn.pelrevex.common.views.CommonLayoutEmptyView;
import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.common.views.datetime.DateTimePickerView;
import vn.pelrevex.common.views.map.MapControlBackButtonView;
import vn.pelrevex.common.views.map.MapControlLayerView;
import vn.pelrevex.common.views.map.MapControlZoomView;
import vn.pelrevex.common.views.replay.MapControlPlaybackView;
import vn.pelrevex.common.views.replay.PlaybackSummaryView;
import vn.pelrevex.feature.device.R;

/**
 * Binding for the fragment_device_history_routes layout: the map with its controls and, below it,
 * the time range, the summary and the list of stops and moves.
 */
public abstract class FragmentDeviceHistoryRoutesBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MapControlBackButtonView backButtonView;

  @NonNull
  public final FloatingActionButton btnFitBound;

  @NonNull
  public final ConstraintLayout contextView;

  @NonNull
  public final DateTimePickerView dateTimePickerView;

  /**
   * Found by id only; no binding expression sets its text.
   */
  @NonNull
  public final TextView deviceName;

  @NonNull
  public final CommonLayoutEmptyView emptyView;

  @NonNull
  public final LoadingIndicatorView loadingIndicator;

  /**
   * A FragmentContainerView, so its content comes from a fragment placed in it rather than from
   * this binding.
   */
  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final MapControlLayerView mapLayerView;

  @NonNull
  public final MapControlZoomView mapZoomView;

  @NonNull
  public final MapControlPlaybackView playbackControlView;

  /**
   * Found by id; hasItems does not switch its visibility in the implementation, unlike the list
   * fields of the other bindings.
   */
  @NonNull
  public final RecyclerView routeList;

  /**
   * Found by id only; the binding leaves its content to the caller.
   */
  @NonNull
  public final PlaybackSummaryView summaryView;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Drives only emptyView in the implementation; false until set.
   */
  @Bindable
  protected boolean mHasItems;

  /**
   * Drives loadingIndicator; false until set.
   */
  @Bindable
  protected boolean mIsLoading;

  /**
   * Every view arrives already cast from its slot; the parameter order is alphabetical by field
   * name and must match the order of the implementation's casts.
   */
  protected FragmentDeviceHistoryRoutesBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, MapControlBackButtonView backButtonView, FloatingActionButton btnFitBound, ConstraintLayout contextView, DateTimePickerView dateTimePickerView, TextView deviceName, CommonLayoutEmptyView emptyView, LoadingIndicatorView loadingIndicator, FragmentContainerView map, MapControlLayerView mapLayerView, MapControlZoomView mapZoomView, MapControlPlaybackView playbackControlView, RecyclerView routeList, PlaybackSummaryView summaryView, MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backButtonView = backButtonView;
    this.btnFitBound = btnFitBound;
    this.contextView = contextView;
    this.dateTimePickerView = dateTimePickerView;
    this.deviceName = deviceName;
    this.emptyView = emptyView;
    this.loadingIndicator = loadingIndicator;
    this.map = map;
    this.mapLayerView = mapLayerView;
    this.mapZoomView = mapZoomView;
    this.playbackControlView = playbackControlView;
    this.routeList = routeList;
    this.summaryView = summaryView;
    this.topAppBar = topAppBar;
  }

  /**
   * Abstract so that the implementation can pair the write with a dirty bit and a rebind request.
   */
  public abstract void setHasItems(boolean hasItems);

  public boolean getHasItems() {
    return mHasItems;
  }

  /**
   * Same contract as setHasItems, for the loading flag.
   */
  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; the default component is used.
   */
  @NonNull
  public static FragmentDeviceHistoryRoutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_device_history_routes, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDeviceHistoryRoutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding over the new tree together;
    // component may be null.
    return ViewDataBinding.<FragmentDeviceHistoryRoutesBinding>inflateInternal(inflater, R.layout.fragment_device_history_routes, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the root itself.
   */
  @NonNull
  public static FragmentDeviceHistoryRoutesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_device_history_routes, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDeviceHistoryRoutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the inflated root is returned detached.
    return ViewDataBinding.<FragmentDeviceHistoryRoutesBinding>inflateInternal(inflater, R.layout.fragment_device_history_routes, null, false, component);
  }

  /**
   * Builds the binding over an already inflated view, using the default component.
   */
  public static FragmentDeviceHistoryRoutesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentDeviceHistoryRoutesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built over view, so the result can be cast to
    // this type.
    return (FragmentDeviceHistoryRoutesBinding)bind(component, view, R.layout.fragment_device_history_routes);
  }
}
