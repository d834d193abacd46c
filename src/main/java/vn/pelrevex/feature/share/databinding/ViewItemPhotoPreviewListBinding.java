/*
 * Binds the photo preview list row, exposing a download button and a photo image and holding a
 * bindable TrackingPhoto. Callers get an instance through the inflate or bind overloads, which
 * pass this layout and the default or a supplied binding component to the data binding runtime.
 * The abstract setViewModel leaves it to the subclass whether a new TrackingPhoto changes the
 * views.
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

import com.google.android.material.button.MaterialButton;

import vn.pelrevex.domain.models.photo.TrackingPhoto;
import vn.pelrevex.feature.share.R;

/**
 * Both view fields are set once by the constructor; the subclass passes them in from its mapped
 * slots.
 */
public abstract class ViewItemPhotoPreviewListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnDownload;

  @NonNull
  public final ImageView photoImage;

  /**
   * Backing field for getViewModel, written by the subclass setter.
   */
  @Bindable
  protected TrackingPhoto mViewModel;

  /**
   * The button comes before the image in the parameters, and the subclass must pass them in that
   * order.
   */
  protected ViewItemPhotoPreviewListBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnDownload, ImageView photoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownload = btnDownload;
    this.photoImage = photoImage;
  }

  public abstract void setViewModel(@Nullable TrackingPhoto viewModel);

  @Nullable
  public TrackingPhoto getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewItemPhotoPreviewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and keeps the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemPhotoPreviewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the view under root, attaching when attachToRoot is true, and
    // returns its binding.
    return ViewDataBinding.<ViewItemPhotoPreviewListBinding>inflateInternal(inflater, R.layout.view_item_photo_preview_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemPhotoPreviewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemPhotoPreviewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The returned row has no parent; the caller attaches it.
    return ViewDataBinding.<ViewItemPhotoPreviewListBinding>inflateInternal(inflater, R.layout.view_item_photo_preview_list, null, false, component);
  }

  public static ViewItemPhotoPreviewListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemPhotoPreviewListBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for an existing view of this layout.
    return (ViewItemPhotoPreviewListBinding)bind(component, view, R.layout.view_item_photo_preview_list);
  }
}
