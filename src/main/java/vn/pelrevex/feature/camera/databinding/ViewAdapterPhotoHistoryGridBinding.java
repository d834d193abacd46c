/*
 * Exposes the layout's two identified views as final fields and its two bindable variables with
 * getters, while the concrete subclass supplies the setters that schedule rebinding. Every static
 * inflate and bind form ends in ViewDataBinding, the shorter ones supplying DataBindingUtil's
 * default component, so each returns this type already tied to the inflated or given view.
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
 * Data-binding holder for view_adapter_photo_history_grid: a photo with its meta info. The click listener is set on the card.
 */
public abstract class ViewAdapterPhotoHistoryGridBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the views the subclass looks up by id; they stay the
   * same for the binding's lifetime.
   */
  @NonNull
  public final vn.pelrevex.feature.share.views.common.PhotoMetaInfoView imageInfo;

  @NonNull
  public final android.widget.ImageView photoImage;

  /**
   * Written by the subclass setters; the getters below return them as they stand, null when never
   * set.
   */
  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  @Bindable
  protected vn.pelrevex.domain.models.photo.Photo mViewModel;

  protected ViewAdapterPhotoHistoryGridBinding(Object _bindingComponent, View _root, int _localFieldCount
      , vn.pelrevex.feature.share.views.common.PhotoMetaInfoView imageInfo
      , android.widget.ImageView photoImage) {
    // _localFieldCount is the number of observable fields the binding watches; the subclass passes
    // 0.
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
  public static ViewAdapterPhotoHistoryGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ViewAdapterPhotoHistoryGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAdapterPhotoHistoryGridBinding>inflateInternal(inflater, R.layout.view_adapter_photo_history_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAdapterPhotoHistoryGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ViewAdapterPhotoHistoryGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout's root attributes are not resolved against one and nothing
    // is attached.
    return ViewDataBinding.<ViewAdapterPhotoHistoryGridBinding>inflateInternal(inflater, R.layout.view_adapter_photo_history_grid, null, false, component);
  }

  @NonNull
  public static ViewAdapterPhotoHistoryGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ViewAdapterPhotoHistoryGridBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from view_adapter_photo_history_grid and casts the result to
    // this type.
    return (ViewAdapterPhotoHistoryGridBinding)bind(component, view, R.layout.view_adapter_photo_history_grid);
  }
}
