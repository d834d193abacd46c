/*
 * Declares the typed view holder for the bottom_sheet_modal_device_picker_multi layout. Its public
 * final fields give direct access to the sheet's app bar, toolbar, search controls, list, loading
 * indicator and Done button. Two bindable booleans, hasItems and isLoading, are read through plain
 * getters and changed only through abstract setters that a subclass implements. The static inflate
 * overloads inflate that layout via ViewDataBinding.inflateInternal. The bind overloads wrap an
 * already inflated view. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.feature.share.R;

public abstract class BottomSheetModalDevicePickerMultiBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout bottomSheetLayout;

  @NonNull
  public final MaterialButton btnClearSearch;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final MaterialCardView listView;

  @NonNull
  public final LoadingIndicatorView loadingIndicator;

  @NonNull
  public final MaterialDivider searchDivider;

  @NonNull
  public final ConstraintLayout searchView;

  @NonNull
  public final TextInputEditText textSearchInput;

  @NonNull
  public final TextInputLayout textSearchInputLayout;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Holds the last value given to setHasItems; assigning it directly bypasses the dirty bit, so
   * the views would not refresh.
   */
  @Bindable
  protected boolean mHasItems;

  /**
   * Holds the last value given to setIsLoading, under the same rule as mHasItems.
   */
  @Bindable
  protected boolean mIsLoading;

  /**
   * Each of the twelve view arguments is stored once in its final field; _localFieldCount is
   * handed to ViewDataBinding unchanged.
   */
  protected BottomSheetModalDevicePickerMultiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, CoordinatorLayout bottomSheetLayout,
      MaterialButton btnClearSearch, MaterialButton btnDone, RecyclerView itemList,
      MaterialCardView listView, LoadingIndicatorView loadingIndicator,
      MaterialDivider searchDivider, ConstraintLayout searchView,
      TextInputEditText textSearchInput, TextInputLayout textSearchInputLayout,
      MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bottomSheetLayout = bottomSheetLayout;
    this.btnClearSearch = btnClearSearch;
    this.btnDone = btnDone;
    this.itemList = itemList;
    this.listView = listView;
    this.loadingIndicator = loadingIndicator;
    this.searchDivider = searchDivider;
    this.searchView = searchView;
    this.textSearchInput = textSearchInput;
    this.textSearchInputLayout = textSearchInputLayout;
    this.topAppBar = topAppBar;
  }

  /**
   * Implementations store the value, set its own dirty bit and schedule a rebind.
   */
  public abstract void setHasItems(boolean hasItems);

  /**
   * Returns the stored value, which can run ahead of the views until the pending rebind runs.
   */
  public boolean getHasItems() {
    return mHasItems;
  }

  /**
   * Implementations follow the same store, flag and rebind steps as setHasItems, with a separate
   * bit.
   */
  public abstract void setIsLoading(boolean isLoading);

  /**
   * Like getHasItems, this reports the value set, not what the loading indicator currently shows.
   */
  public boolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * root may be null; this defers to the component overload with the default component.
   */
  @NonNull
  public static BottomSheetModalDevicePickerMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetModalDevicePickerMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetModalDevicePickerMultiBinding>inflateInternal(inflater, R.layout.bottom_sheet_modal_device_picker_multi, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetModalDevicePickerMultiBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller places the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetModalDevicePickerMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetModalDevicePickerMultiBinding>inflateInternal(inflater, R.layout.bottom_sheet_modal_device_picker_multi, null, false, component);
  }

  /**
   * Expects a view inflated from this same layout; uses the default component.
   */
  public static BottomSheetModalDevicePickerMultiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetModalDevicePickerMultiBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view holding bottom_sheet_modal_device_picker_multi.
    return (BottomSheetModalDevicePickerMultiBinding)bind(component, view, R.layout.bottom_sheet_modal_device_picker_multi);
  }
}
