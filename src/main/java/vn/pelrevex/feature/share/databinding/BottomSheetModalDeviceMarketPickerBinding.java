/*
 * Declares the typed view holder for the bottom_sheet_modal_device_market_picker layout. Its
 * public final fields expose the sheet's views, and one bindable boolean, hasItems, is read
 * through getHasItems and written only through the abstract setHasItems that a subclass
 * implements. The static inflate overloads build a binding by inflating that layout through
 * ViewDataBinding.inflateInternal. The bind overloads attach a binding to a view that already
 * holds the layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on.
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

import vn.pelrevex.feature.share.R;

public abstract class BottomSheetModalDeviceMarketPickerBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout bottomSheetLayout;

  @NonNull
  public final MaterialButton btnClearSearch;

  @NonNull
  public final MaterialCardView handleView;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final MaterialCardView listView;

  @NonNull
  public final ConstraintLayout searchView;

  @NonNull
  public final TextInputEditText textSearchInput;

  @NonNull
  public final TextInputLayout textSearchInputLayout;

  /**
   * Holds the last value given to setHasItems, which subclasses read when they refresh the views;
   * writing the field directly sets no dirty bit and schedules no rebind.
   */
  @Bindable
  protected boolean mHasItems;

  /**
   * _localFieldCount goes straight to ViewDataBinding; each view argument is stored once in a
   * final field, so the fields never point elsewhere after construction.
   */
  protected BottomSheetModalDeviceMarketPickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout bottomSheetLayout, MaterialButton btnClearSearch,
      MaterialCardView handleView, RecyclerView itemList, MaterialCardView listView,
      ConstraintLayout searchView, TextInputEditText textSearchInput,
      TextInputLayout textSearchInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetLayout = bottomSheetLayout;
    this.btnClearSearch = btnClearSearch;
    this.handleView = handleView;
    this.itemList = itemList;
    this.listView = listView;
    this.searchView = searchView;
    this.textSearchInput = textSearchInput;
    this.textSearchInputLayout = textSearchInputLayout;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind rather than
   * touching views at once.
   */
  public abstract void setHasItems(boolean hasItems);

  /**
   * Returns the stored value, which can be newer than what the views show until the scheduled
   * rebind runs.
   */
  public boolean getHasItems() {
    return mHasItems;
  }

  /**
   * root may be null; this delegates to the component overload with the default component.
   */
  @NonNull
  public static BottomSheetModalDeviceMarketPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetModalDeviceMarketPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetModalDeviceMarketPickerBinding>inflateInternal(inflater, R.layout.bottom_sheet_modal_device_market_picker, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetModalDeviceMarketPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // view somewhere itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetModalDeviceMarketPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetModalDeviceMarketPickerBinding>inflateInternal(inflater, R.layout.bottom_sheet_modal_device_market_picker, null, false, component);
  }

  /**
   * For a view already inflated from this same layout, using the default component.
   */
  public static BottomSheetModalDeviceMarketPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetModalDeviceMarketPickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view holds bottom_sheet_modal_device_market_picker, so the binding
    // returned has this type.
    return (BottomSheetModalDeviceMarketPickerBinding)bind(component, view, R.layout.bottom_sheet_modal_device_market_picker);
  }
}
