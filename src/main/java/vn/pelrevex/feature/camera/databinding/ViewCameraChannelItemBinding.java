/*
 * Declares the typed holder for view_camera_channel_item: an action button plus two bindable
 * variables, a click listener and a CameraChannel. The setters are abstract and are supplied by
 * ViewCameraChannelItemBindingImpl; the getters just return the stored fields. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with this layout id. The overloads
 * without a component fill in DataBindingUtil's default component.
 */
package vn.pelrevex.feature.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.pelrevex.feature.camera.R;

/**
 * Data-binding holder for view_camera_channel_item: one channel button; the click listener is set on it.
 */
public abstract class ViewCameraChannelItemBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton actionButton;

  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  /**
   * Kept for callers to read back through getViewModel; the implementation's setter stores it
   * without scheduling a rebind.
   */
  @Bindable
  protected vn.pelrevex.feature.camera.views.channelFilter.CameraChannel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * ViewCameraChannelItemBindingImpl passes 0.
   */
  protected ViewCameraChannelItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.google.android.material.button.MaterialButton actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
  }

  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setViewModel(@Nullable vn.pelrevex.feature.camera.views.channelFilter.CameraChannel viewModel);

  @Nullable
  public vn.pelrevex.feature.camera.views.channelFilter.CameraChannel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewCameraChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ViewCameraChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCameraChannelItemBinding>inflateInternal(inflater, R.layout.view_camera_channel_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCameraChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ViewCameraChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root has no layout parameters from a container until it is
    // added to one.
    return ViewDataBinding.<ViewCameraChannelItemBinding>inflateInternal(inflater, R.layout.view_camera_channel_item, null, false, component);
  }

  @NonNull
  public static ViewCameraChannelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ViewCameraChannelItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from view_camera_channel_item. The result of the lookup by layout id is
    // cast to this type.
    return (ViewCameraChannelItemBinding)bind(component, view, R.layout.view_camera_channel_item);
  }
}
