/*
 * Binds the photo detail list row, exposing its photoImage view and a bindable Photo variable. The
 * inflate overloads either attach to a given root or return a detached row, and they and the bind
 * overloads all reach the data binding runtime with this layout and, by default, the default
 * binding component. The subclass implements setViewModel and decides whether setting it changes
 * any view.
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

import vn.pelrevex.domain.models.photo.Photo;
import vn.pelrevex.feature.share.R;

/**
 * The image view is filled once in the constructor, and the view model lives in a protected field
 * that the subclass setter writes.
 */
public abstract class ViewItemPhotoDetailListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView photoImage;

  /**
   * Returned by getViewModel; only setViewModel in the subclass assigns it.
   */
  @Bindable
  protected Photo mViewModel;

  protected ViewItemPhotoDetailListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView photoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoImage = photoImage;
  }

  public abstract void setViewModel(@Nullable Photo viewModel);

  @Nullable
  public Photo getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewItemPhotoDetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component so that callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemPhotoDetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching only when attachToRoot is true,
    // and returns the new binding.
    return ViewDataBinding.<ViewItemPhotoDetailListBinding>inflateInternal(inflater, R.layout.view_item_photo_detail_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemPhotoDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemPhotoDetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with no attaching returns a row that the caller must add to a container.
    return ViewDataBinding.<ViewItemPhotoDetailListBinding>inflateInternal(inflater, R.layout.view_item_photo_detail_list, null, false, component);
  }

  public static ViewItemPhotoDetailListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemPhotoDetailListBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding associated with a view that was already inflated from this layout.
    return (ViewItemPhotoDetailListBinding)bind(component, view, R.layout.view_item_photo_detail_list);
  }
}
