/*
 * Typed holder for the item-picker bottom sheet: a root layout, a list and a loading indicator,
 * with one bindable isLoading flag that a subclass implements. All inflate and bind overloads
 * resolve to R.layout.bottom_sheet_modal_item_picker, and those without a component use
 * DataBindingUtil's default. The list has no bound variable, so callers drive it directly through
 * itemList.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.feature.share.R;

public abstract class BottomSheetModalItemPickerBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout bottomSheetLayout;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final LoadingIndicatorView loadingIndicator;

  /**
   * Written by the subclass setter and read back unchanged by getIsLoading.
   */
  @Bindable
  protected boolean mIsLoading;

  /**
   * The three views are final and come from the subclass's bindings array.
   */
  protected BottomSheetModalItemPickerBinding(Object _bindingComponent, View _root, int _localFieldCount, CoordinatorLayout bottomSheetLayout, RecyclerView itemList, LoadingIndicatorView loadingIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetLayout = bottomSheetLayout;
    this.itemList = itemList;
    this.loadingIndicator = loadingIndicator;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind of the indicator's
   * visibility.
   */
  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static BottomSheetModalItemPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetModalItemPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses this fixed layout id and returns the binding typed as this class.
    return ViewDataBinding.<BottomSheetModalItemPickerBinding>inflateInternal(inflater, R.layout.bottom_sheet_modal_item_picker, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetModalItemPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetModalItemPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the view starts detached.
    return ViewDataBinding.<BottomSheetModalItemPickerBinding>inflateInternal(inflater, R.layout.bottom_sheet_modal_item_picker, null, false, component);
  }

  public static BottomSheetModalItemPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetModalItemPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view of this layout and casts it.
    return (BottomSheetModalItemPickerBinding)bind(component, view, R.layout.bottom_sheet_modal_item_picker);
  }
}
