/*
 * Gives typed access to a photo list row's image and to its channel, date-time and speed
 * ItemInfoView rows, and holds bindable click-listener and Photo slots. The concrete subclass
 * implements the setters, storing into these fields and scheduling a rebind, while the getters
 * hand the fields back. Every inflate and bind overload ends in a ViewDataBinding call for this
 * row layout.
 */
package vn.pelrevex.feature.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import vn.pelrevex.feature.account.R;

/**
 * Data-binding base for view_adapter_photo_list.
 */
public abstract class ViewAdapterPhotoListBinding extends ViewDataBinding {
  @NonNull
  public final vn.pelrevex.feature.share.views.common.ItemInfoView channelName;

  @NonNull
  public final vn.pelrevex.feature.share.views.common.ItemInfoView dateTime;

  @NonNull
  public final android.widget.ImageView photoImage;

  @NonNull
  public final vn.pelrevex.feature.share.views.common.ItemInfoView speed;

  /**
   * Set through setClickListener; the subclass applies it to the row's root view, where null
   * clears any earlier listener.
   */
  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  /**
   * Null until setViewModel is called; getViewModel returns exactly this field.
   */
  @Bindable
  protected vn.pelrevex.domain.models.photo.Photo mViewModel;

  /**
   * Arguments arrive in alphabetical field order from the subclass, which casts them out of its
   * view array.
   */
  protected ViewAdapterPhotoListBinding(Object _bindingComponent, View _root, int _localFieldCount, vn.pelrevex.feature.share.views.common.ItemInfoView channelName, vn.pelrevex.feature.share.views.common.ItemInfoView dateTime, android.widget.ImageView photoImage, vn.pelrevex.feature.share.views.common.ItemInfoView speed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelName = channelName;
    this.dateTime = dateTime;
    this.photoImage = photoImage;
    this.speed = speed;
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
  public static ViewAdapterPhotoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Routes to the deprecated overload with DataBindingUtil's default component, which is null
    // unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAdapterPhotoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAdapterPhotoListBinding>inflateInternal(inflater, R.layout.view_adapter_photo_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAdapterPhotoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAdapterPhotoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewAdapterPhotoListBinding>inflateInternal(inflater, R.layout.view_adapter_photo_list, null, false, component);
  }

  public static ViewAdapterPhotoListBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAdapterPhotoListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of this layout.
    return (ViewAdapterPhotoListBinding)bind(component, view, R.layout.view_adapter_photo_list);
  }
}
