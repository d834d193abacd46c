/*
 * Declares the binding contract for the driver picker bottom sheet. It holds final references to
 * the sheet's views and two bindable flags, hasItems and isLoading. Every static inflate and bind
 * overload resolves against bottom_sheet_modal_driver_picker, so the object returned is the
 * concrete subclass tied to that layout. Callers first obtain a binding this way, then push state
 * through setHasItems and setIsLoading. The subclass supplies those setters, and the getters just
 * return the protected fields as they stand.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.feature.share.R;

public abstract class BottomSheetModalDriverPickerBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout bottomSheetLayout;

  @NonNull
  public final MaterialButton btnClearSearch;

  @NonNull
  public final MaterialCardView handleView;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final LoadingIndicatorView loadingIndicator;

  @NonNull
  public final ConstraintLayout searchView;

  @NonNull
  public final TextInputEditText textSearchInput;

  @NonNull
  public final TextInputLayout textSearchInputLayout;

  /**
   * Backing value read by getHasItems; it is false until a setter writes it.
   */
  @Bindable
  protected boolean mHasItems;

  /**
   * Backing value read by getIsLoading; it is false until a setter writes it.
   */
  @Bindable
  protected boolean mIsLoading;

  /**
   * Only stores the view references. The subclass decides which looked-up view goes to each
   * parameter.
   */
  protected BottomSheetModalDriverPickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout bottomSheetLayout, MaterialButton btnClearSearch,
      MaterialCardView handleView, RecyclerView itemList, LoadingIndicatorView loadingIndicator,
      ConstraintLayout searchView, TextInputEditText textSearchInput,
      TextInputLayout textSearchInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetLayout = bottomSheetLayout;
    this.btnClearSearch = btnClearSearch;
    this.handleView = handleView;
    this.itemList = itemList;
    this.loadingIndicator = loadingIndicator;
    this.searchView = searchView;
    this.textSearchInput = textSearchInput;
    this.textSearchInputLayout = textSearchInputLayout;
  }

  /**
   * The implementing class in this package stores the value, sets its dirty bit, notifies
   * listeners and requests a rebind.
   */
  public abstract void setHasItems(boolean hasItems);

  public boolean getHasItems() {
    return mHasItems;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * Delegates to the four-argument overload with the default binding component. root may be null.
   */
  @NonNull
  public static BottomSheetModalDriverPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. Otherwise root only lends layout
   * parameters to the returned root view.
   */
  @NonNull
  @Deprecated
  public static BottomSheetModalDriverPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetModalDriverPickerBinding>inflateInternal(inflater, R.layout.bottom_sheet_modal_driver_picker, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so no parent layout parameters apply until the root
   * view is added somewhere.
   */
  @NonNull
  public static BottomSheetModalDriverPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetModalDriverPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetModalDriverPickerBinding>inflateInternal(inflater, R.layout.bottom_sheet_modal_driver_picker, null, false, component);
  }

  /**
   * Binds a view tree already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static BottomSheetModalDriverPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetModalDriverPickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the concrete binding through ViewDataBinding.bind with this layout's id, then casts
    // it to this type.
    return (BottomSheetModalDriverPickerBinding)bind(component, view, R.layout.bottom_sheet_modal_driver_picker);
  }
}
