/*
 * Typed holder for the notice-detail bottom sheet. It exposes a banner image, title, created-time
 * and content text views, close and mark-as-read buttons, a loading indicator and the root layout,
 * plus two bindable booleans whose setters a subclass supplies. Every static inflate and bind
 * overload resolves to R.layout.bottom_sheet_modal_notice_detail. Overloads without a component
 * pass DataBindingUtil's default. Getters return the protected fields as the setters last stored
 * them.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.feature.share.R;

public abstract class BottomSheetModalNoticeDetailBinding extends ViewDataBinding {
  /**
   * All eight view references are final and assigned once in the constructor from values the
   * subclass resolves.
   */
  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final CoordinatorLayout bottomSheetLayout;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnMarkAsRead;

  @NonNull
  public final MaterialTextView content;

  @NonNull
  public final MaterialTextView createdTime;

  @NonNull
  public final LoadingIndicatorView loadingIndicator;

  @NonNull
  public final MaterialTextView title;

  @Bindable
  protected boolean mHasItems;

  /**
   * Paired with BR.isLoading and written only through the subclass's setIsLoading.
   */
  @Bindable
  protected boolean mIsLoading;

  /**
   * Parameters follow field order, so a subclass must pass the views in this exact order or the
   * typed fields will be swapped.
   */
  protected BottomSheetModalNoticeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bannerImage, CoordinatorLayout bottomSheetLayout, MaterialButton btnClose, MaterialButton btnMarkAsRead, MaterialTextView content, MaterialTextView createdTime, LoadingIndicatorView loadingIndicator, MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
    this.bottomSheetLayout = bottomSheetLayout;
    this.btnClose = btnClose;
    this.btnMarkAsRead = btnMarkAsRead;
    this.content = content;
    this.createdTime = createdTime;
    this.loadingIndicator = loadingIndicator;
    this.title = title;
  }

  /**
   * Implementations store the value and request a rebind.
   */
  public abstract void setHasItems(boolean hasItems);

  public boolean getHasItems() {
    return mHasItems;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static BottomSheetModalNoticeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetModalNoticeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout id through inflateInternal and returns the binding typed as this
    // class.
    return ViewDataBinding.<BottomSheetModalNoticeDetailBinding>inflateInternal(inflater, R.layout.bottom_sheet_modal_notice_detail, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetModalNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetModalNoticeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and false, so the sheet starts detached and without parent layout
    // parameters.
    return ViewDataBinding.<BottomSheetModalNoticeDetailBinding>inflateInternal(inflater, R.layout.bottom_sheet_modal_notice_detail, null, false, component);
  }

  public static BottomSheetModalNoticeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetModalNoticeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding attached to a view of this layout, creating it if needed, and casts it
    // to this type.
    return (BottomSheetModalNoticeDetailBinding)bind(component, view, R.layout.bottom_sheet_modal_notice_detail);
  }
}
