/*
 * Gives the list layout's two identified views as final fields and its two bindable variables with
 * getters; the setters are left abstract, so rebinding is scheduled by whichever class implements
 * them. All inflate and bind overloads end in ViewDataBinding, the shorter ones passing
 * DataBindingUtil's default component, so callers receive this type tied to the inflated or
 * supplied view.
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
 * Data-binding holder for view_adapter_photo_history_list: a photo with its meta info. The click listener is set on the card.
 */
public abstract class ViewAdapterPhotoHistoryListBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from views found by id and never reassigned afterwards; both are
   * expected to be non-null.
   */
  @NonNull
  public final vn.pelrevex.feature.share.views.common.PhotoMetaInfoView imageInfo;

  @NonNull
  public final android.widget.ImageView photoImage;

  /**
   * Protected so an implementation of the abstract setters can store into them; the getters return
   * them unchanged, null until a setter has run.
   */
  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  @Bindable
  protected vn.pelrevex.domain.models.photo.Photo mViewModel;

  protected ViewAdapterPhotoHistoryListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , vn.pelrevex.feature.share.views.common.PhotoMetaInfoView imageInfo
      , android.widget.ImageView photoImage) {
    // _localFieldCount tells ViewDataBinding how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageInfo = imageInfo;
    this.photoImage = photoImage;
  }

  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setViewModel(@Nullable vn.pelrevex.domain.models.photo.Photo viewModel);

  @Nullable
  public vn.pelrevex.domain.models.photo.Photo getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewAdapterPhotoHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout joins root; with false, root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ViewAdapterPhotoHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAdapterPhotoHistoryListBinding>inflateInternal(inflater, R.layout.view_adapter_photo_history_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAdapterPhotoHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ViewAdapterPhotoHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root attributes are not resolved against one and the view stays
    // unattached.
    return ViewDataBinding.<ViewAdapterPhotoHistoryListBinding>inflateInternal(inflater, R.layout.view_adapter_photo_history_list, null, false, component);
  }

  @NonNull
  public static ViewAdapterPhotoHistoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ViewAdapterPhotoHistoryListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from view_adapter_photo_history_list and casts the result to
    // this type.
    return (ViewAdapterPhotoHistoryListBinding)bind(component, view, R.layout.view_adapter_photo_history_list);
  }
}
