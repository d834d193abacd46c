/*
 * Declares the view references and bindable flags for the exo-playback layout, together with
 * static factories that inflate R.layout.fragment_exo_playback or bind an existing view. It holds
 * two player views, a record list with a ProgressBar, a channel filter and a date-time picker. The
 * three flags, hasItems, isLoading and isBabel, are stored here and exposed through getters, while
 * the concrete subclass implements the setters that push them into those views. Factory overloads
 * without a component fall back to DataBindingUtil's default component.
 */
package vn.pelrevex.feature.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import vn.pelrevex.common.views.datetime.DateTimePickerView;
import vn.pelrevex.feature.camera.R;
import vn.pelrevex.feature.camera.views.babelPlayback.BabelPlaybackView;
import vn.pelrevex.feature.camera.views.channelFilter.ChannelFilterView;
import vn.pelrevex.feature.camera.views.exoPlayback.ExoPlaybackView;

public abstract class FragmentExoPlaybackBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BabelPlaybackView babelView;

  @NonNull
  public final ChannelFilterView channelFilter;

  @NonNull
  public final DateTimePickerView dateTimePickerView;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final ExoPlaybackView playbackView;

  @NonNull
  public final RelativeLayout recordListLayout;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final RelativeLayout videoLayout;

  @Bindable
  protected boolean mHasItems;

  @Bindable
  protected boolean mIsLoading;

  /**
   * Selects between babelView and playbackView in the subclass's binding pass; getIsBabel reads it
   * back without causing a rebind.
   */
  @Bindable
  protected boolean mIsBabel;

  /**
   * Views are assigned once and never replaced, so holders of this binding can keep references to
   * them for its lifetime.
   */
  protected FragmentExoPlaybackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, BabelPlaybackView babelView, ChannelFilterView channelFilter,
      DateTimePickerView dateTimePickerView, RecyclerView itemList,
      ProgressBar loadingIndicator, ExoPlaybackView playbackView,
      RelativeLayout recordListLayout, MaterialToolbar topAppBar, RelativeLayout videoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.babelView = babelView;
    this.channelFilter = channelFilter;
    this.dateTimePickerView = dateTimePickerView;
    this.itemList = itemList;
    this.loadingIndicator = loadingIndicator;
    this.playbackView = playbackView;
    this.recordListLayout = recordListLayout;
    this.topAppBar = topAppBar;
    this.videoLayout = videoLayout;
  }

  public boolean getHasItems() {
    return mHasItems;
  }

  public boolean getIsLoading() {
    return mIsLoading;
  }

  public boolean getIsBabel() {
    return mIsBabel;
  }

  public abstract void setHasItems(boolean HasItems);

  public abstract void setIsLoading(boolean IsLoading);

  /**
   * Abstract so the concrete binding can decide which views react to the flag.
   */
  public abstract void setIsBabel(boolean IsBabel);

  @NonNull
  public static FragmentExoPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExoPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; with attachToRoot true the inflated view is also added to
    // it.
    return ViewDataBinding.<FragmentExoPlaybackBinding>inflateInternal(inflater, R.layout.fragment_exo_playback, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExoPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExoPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places getRoot() in a hierarchy.
    return ViewDataBinding.<FragmentExoPlaybackBinding>inflateInternal(inflater, R.layout.fragment_exo_playback, null, false, component);
  }

  public static FragmentExoPlaybackBinding bind(@NonNull View view) {
    // Uses the default component, like the one-argument inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExoPlaybackBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_exo_playback layout; the result is cast to this
    // type.
    return (FragmentExoPlaybackBinding)bind(component, view, R.layout.fragment_exo_playback);
  }
}
