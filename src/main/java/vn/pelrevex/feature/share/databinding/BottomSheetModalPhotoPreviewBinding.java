/*
 * Declares the photo-preview sheet's root layout, list and toolbar handles, and the static methods
 * that inflate or bind R.layout.bottom_sheet_modal_photo_preview. No bindable variables exist, so
 * the class only stores the final views given by the constructor. The overloads without a
 * component use DataBindingUtil's default and forward to the deprecated overloads, which call
 * inflateInternal or the base bind.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import vn.pelrevex.feature.share.R;

public abstract class BottomSheetModalPhotoPreviewBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout bottomSheetLayout;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Views are passed in already resolved. The subclass passes bindings[0], [2], [1], so argument
   * order, not slot order, decides which field gets which view.
   */
  protected BottomSheetModalPhotoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, CoordinatorLayout bottomSheetLayout, RecyclerView itemList, MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetLayout = bottomSheetLayout;
    this.itemList = itemList;
    this.topAppBar = topAppBar;
  }

  @NonNull
  public static BottomSheetModalPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetModalPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetModalPhotoPreviewBinding>inflateInternal(inflater, R.layout.bottom_sheet_modal_photo_preview, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetModalPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetModalPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attachment, the caller must add the returned root itself.
    return ViewDataBinding.<BottomSheetModalPhotoPreviewBinding>inflateInternal(inflater, R.layout.bottom_sheet_modal_photo_preview, null, false, component);
  }

  public static BottomSheetModalPhotoPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetModalPhotoPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root for the cast to hold.
    return (BottomSheetModalPhotoPreviewBinding)bind(component, view, R.layout.bottom_sheet_modal_photo_preview);
  }
}
