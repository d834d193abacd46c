/*
 * Gives typed access to the fragment_device_playback layout: the app bar, a map container with
 * layer, zoom, fit and playback controls, a date-time picker, a replay control, a summary view and
 * an address text inside a card. The only bound value is isLoading; its setter is abstract here
 * and implemented by the subclass that schedules the indicator update. The static inflate
 * overloads create the tree and bind wraps an existing one. Overloads without a component use
 * DataBindingUtil's default and delegate to the Object-typed overloads, so all paths reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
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
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.common.views.datetime.DateTimePickerView;
import vn.pelrevex.common.views.map.MapControlLayerView;
import vn.pelrevex.common.views.map.MapControlZoomView;
import vn.pelrevex.common.views.replay.MapControlPlaybackView;
import vn.pelrevex.common.views.replay.PlaybackSummaryView;
import vn.pelrevex.common.views.replay.ReplayControlView;
import vn.pelrevex.feature.device.R;

/**
 * Binding for the fragment_device_playback layout: the replay map, its controls, the time range,
 * the trip summary and the address of the replayed point.
 */
public abstract class FragmentDevicePlaybackBinding extends ViewDataBinding {
  /**
   * address is a plain TextView; the binding sets nothing on it, so its text comes only from
   * callers.
   */
  @NonNull
  public final TextView address;

  /**
   * addressContainer is the card that holds address, exposed separately so callers can act on the
   * card as a whole.
   */
  @NonNull
  public final MaterialCardView addressContainer;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FloatingActionButton btnFitBound;

  @NonNull
  public final ConstraintLayout contextView;

  @NonNull
  public final DateTimePickerView dateTimePickerView;

  @NonNull
  public final LoadingIndicatorView loadingIndicator;

  /**
   * map is a FragmentContainerView, so its content is whatever fragment the caller places in it.
   */
  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final MapControlLayerView mapLayerView;

  @NonNull
  public final MapControlZoomView mapZoomView;

  @NonNull
  public final MapControlPlaybackView playbackControlView;

  @NonNull
  public final ReplayControlView replayControlView;

  @NonNull
  public final PlaybackSummaryView summaryView;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Holds the isLoading value. It should be written only through the subclass setter, which also
   * marks it dirty and requests a rebind.
   */
  @Bindable
  protected boolean mIsLoading;

  /**
   * The parameter order must match the subclass's casts from the bindings array. Many parameters
   * share view types, so a swap would bind the wrong views without an error.
   */
  protected FragmentDevicePlaybackBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView address, MaterialCardView addressContainer, AppBarLayout appBarLayout, FloatingActionButton btnFitBound, ConstraintLayout contextView, DateTimePickerView dateTimePickerView, LoadingIndicatorView loadingIndicator, FragmentContainerView map, MapControlLayerView mapLayerView, MapControlZoomView mapZoomView, MapControlPlaybackView playbackControlView, ReplayControlView replayControlView, PlaybackSummaryView summaryView, MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.addressContainer = addressContainer;
    this.appBarLayout = appBarLayout;
    this.btnFitBound = btnFitBound;
    this.contextView = contextView;
    this.dateTimePickerView = dateTimePickerView;
    this.loadingIndicator = loadingIndicator;
    this.map = map;
    this.mapLayerView = mapLayerView;
    this.mapZoomView = mapZoomView;
    this.playbackControlView = playbackControlView;
    this.replayControlView = replayControlView;
    this.summaryView = summaryView;
    this.topAppBar = topAppBar;
  }

  /**
   * The implementation stores the value and defers the indicator change to the next bindings pass.
   */
  public abstract void setIsLoading(boolean isLoading);

  /**
   * Returns the stored value, which the indicator may not yet show while a rebind is pending.
   */
  public boolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * With attachToRoot true, the tree is added to root. With false, root only supplies layout
   * parameters and may be null.
   */
  @NonNull
  public static FragmentDevicePlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_device_playback, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDevicePlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches this call with fragment_device_playback fixed, so the result
    // always matches this layout.
    return ViewDataBinding.<FragmentDevicePlaybackBinding>inflateInternal(inflater, R.layout.fragment_device_playback, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the caller attaches the root view itself.
   */
  @NonNull
  public static FragmentDevicePlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_device_playback, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDevicePlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDevicePlaybackBinding>inflateInternal(inflater, R.layout.fragment_device_playback, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, with the default component.
   */
  public static FragmentDevicePlaybackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentDevicePlaybackBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses the fragment_device_playback id, which is what makes this cast hold.
    return (FragmentDevicePlaybackBinding)bind(component, view, R.layout.fragment_device_playback);
  }
}
