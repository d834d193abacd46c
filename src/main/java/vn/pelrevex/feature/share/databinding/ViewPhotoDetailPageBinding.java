/*
 * Base binding for the photo detail page layout. It exposes the photo ImageView and the
 * PhotoMetaInfoView as final fields and holds the bindable Photo variable, whose setter the
 * subclass supplies. The static inflate and bind overloads all resolve against
 * R.layout.view_photo_detail_page. When no component is passed, they use DataBindingUtil's default
 * one, so callers receive the matching subclass instance.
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
import vn.pelrevex.feature.share.views.common.PhotoMetaInfoView;

public abstract class ViewPhotoDetailPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final PhotoMetaInfoView photoMetaInfoView;

  /**
   * The subclass's setViewModel writes this field; getViewModel returns whatever was last stored.
   */
  @Bindable
  protected Photo mViewModel;

  /**
   * Both views are already resolved by the subclass from its mapped array; _localFieldCount is the
   * number of observable fields the base tracks.
   */
  protected ViewPhotoDetailPageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView photoImage, PhotoMetaInfoView photoMetaInfoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoImage = photoImage;
    this.photoMetaInfoView = photoMetaInfoView;
  }

  public abstract void setViewModel(@Nullable Photo viewModel);

  @Nullable
  public Photo getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewPhotoDetailPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the page to root. With false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPhotoDetailPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the concrete binding built for the inflated tree, and the result is
    // typed as this class.
    return ViewDataBinding.<ViewPhotoDetailPageBinding>inflateInternal(inflater, R.layout.view_photo_detail_page, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPhotoDetailPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPhotoDetailPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewPhotoDetailPageBinding>inflateInternal(inflater, R.layout.view_photo_detail_page, null, false, component);
  }

  public static ViewPhotoDetailPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPhotoDetailPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the result is cast to this type.
    return (ViewPhotoDetailPageBinding)bind(component, view, R.layout.view_photo_detail_page);
  }
}
