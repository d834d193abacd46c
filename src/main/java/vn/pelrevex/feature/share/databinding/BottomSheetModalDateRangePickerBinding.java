/*
 * Gives typed access to the two views of the bottom_sheet_modal_date_range_picker layout, a
 * CoordinatorLayout root and a RecyclerView, and declares no bindable variables. The inflate
 * overloads create the hierarchy from that layout id, and bind wraps an existing one. The
 * overloads that take no component delegate to the deprecated ones with the library's default
 * component, so every path ends in inflateInternal or bind with the same layout id.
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

import vn.pelrevex.feature.share.R;

public abstract class BottomSheetModalDateRangePickerBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout bottomSheetLayout;

  @NonNull
  public final RecyclerView itemList;

  /**
   * Both views must come from the same inflated hierarchy; the subclass supplies them from its
   * mapped slots.
   */
  protected BottomSheetModalDateRangePickerBinding(Object _bindingComponent, View _root, int _localFieldCount, CoordinatorLayout bottomSheetLayout, RecyclerView itemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetLayout = bottomSheetLayout;
    this.itemList = itemList;
  }

  @NonNull
  public static BottomSheetModalDateRangePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetModalDateRangePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new hierarchy is added to root. When false, root only supplies
    // layout parameters, and it may be null.
    return ViewDataBinding.<BottomSheetModalDateRangePickerBinding>inflateInternal(inflater, R.layout.bottom_sheet_modal_date_range_picker, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetModalDateRangePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetModalDateRangePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetModalDateRangePickerBinding>inflateInternal(inflater, R.layout.bottom_sheet_modal_date_range_picker, null, false, component);
  }

  /**
   * Expects the root view of a hierarchy inflated from this layout, since the layout id is passed
   * along unchanged.
   */
  public static BottomSheetModalDateRangePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetModalDateRangePickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetModalDateRangePickerBinding)bind(component, view, R.layout.bottom_sheet_modal_date_range_picker);
  }
}
