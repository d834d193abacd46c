/*
 * Declares the typed binding for a tracking camera photo cell. It exposes the single photo image
 * view and keeps a click listener and a TrackingPhoto value, which a subclass stores through the
 * abstract setters. The static inflate overloads all reach inflateInternal with this cell's layout
 * id, and bind wraps a view that is already inflated. Calls without a component use
 * DataBindingUtil's default component, and the overloads that take a component explicitly are
 * deprecated.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.pelrevex.domain.models.photo.TrackingPhoto;
import vn.pelrevex.feature.share.R;

public abstract class ViewAdapterDeviceTrackingCameraPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView photoImage;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected TrackingPhoto mViewModel;

  /**
   * The only view the subclass passes up is photoImage, which its bindings array holds in slot 1;
   * _localFieldCount counts observed fields.
   */
  protected ViewAdapterDeviceTrackingCameraPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView photoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoImage = photoImage;
  }

  /**
   * The concrete subclass decides how a stored listener reaches the view; the getter reads the
   * field directly.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Storing a TrackingPhoto goes through the subclass, and getViewModel returns whatever was
   * stored last, which may be null.
   */
  public abstract void setViewModel(@Nullable TrackingPhoto viewModel);

  @Nullable
  public TrackingPhoto getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewAdapterDeviceTrackingCameraPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout parameters for the inflated cell, and attachToRoot decides
    // whether the cell is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAdapterDeviceTrackingCameraPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAdapterDeviceTrackingCameraPhotoBinding>inflateInternal(inflater, R.layout.view_adapter_device_tracking_camera_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAdapterDeviceTrackingCameraPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAdapterDeviceTrackingCameraPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no root and no attach, the cell comes back unparented and has no parent layout
    // parameters.
    return ViewDataBinding.<ViewAdapterDeviceTrackingCameraPhotoBinding>inflateInternal(inflater, R.layout.view_adapter_device_tracking_camera_photo, null, false, component);
  }

  public static ViewAdapterDeviceTrackingCameraPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAdapterDeviceTrackingCameraPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from view_adapter_device_tracking_camera_photo,
    // the layout id used for the lookup.
    return (ViewAdapterDeviceTrackingCameraPhotoBinding)bind(component, view, R.layout.view_adapter_device_tracking_camera_photo);
  }
}
