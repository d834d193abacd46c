/*
 * Declares the views of the time-zone picker sheet: a search field with a clear button, a result
 * list and a loading indicator, plus two bindable booleans. The implementing class owns the writes
 * to mHasItems and mIsLoading through its setters, which also mark them dirty and request a
 * rebind. All static factories resolve to R.layout.bottom_sheet_modal_time_zone in three calls
 * that must stay in agreement.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.feature.share.R;

public abstract class BottomSheetModalTimeZoneBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout bottomSheetLayout;

  /**
   * Exposed for callers to attach behaviour; nothing in the binding itself reads it.
   */
  @NonNull
  public final MaterialButton btnClearSearch;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final LoadingIndicatorView loadingIndicator;

  /**
   * The editable search text field; TextInputLayout below is its container.
   */
  @NonNull
  public final TextInputEditText textSearchInput;

  @NonNull
  public final TextInputLayout textSearchInputLayout;

  @Bindable
  protected boolean mHasItems;

  /**
   * Backing value for isLoading, changed only through the subclass setter.
   */
  @Bindable
  protected boolean mIsLoading;

  /**
   * Views come in already located and cast. _localFieldCount is forwarded to the superclass
   * unchanged.
   */
  protected BottomSheetModalTimeZoneBinding(Object _bindingComponent, View _root, int _localFieldCount, CoordinatorLayout bottomSheetLayout, MaterialButton btnClearSearch, RecyclerView itemList, LoadingIndicatorView loadingIndicator, TextInputEditText textSearchInput, TextInputLayout textSearchInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetLayout = bottomSheetLayout;
    this.btnClearSearch = btnClearSearch;
    this.itemList = itemList;
    this.loadingIndicator = loadingIndicator;
    this.textSearchInput = textSearchInput;
    this.textSearchInputLayout = textSearchInputLayout;
  }

  /**
   * Abstract so the implementation can pair storing the value with setting a dirty bit and
   * requesting a rebind.
   */
  public abstract void setHasItems(boolean hasItems);

  public boolean getHasItems() {
    // Reflects the last value set, which can be ahead of the screen while a rebind is pending.
    return mHasItems;
  }

  /**
   * Same pattern as setHasItems, for the loading indicator.
   */
  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static BottomSheetModalTimeZoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the global default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetModalTimeZoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As in LayoutInflater, true attaches the result to root, while false uses root only for
    // layout parameters.
    return ViewDataBinding.<BottomSheetModalTimeZoneBinding>inflateInternal(inflater, R.layout.bottom_sheet_modal_time_zone, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetModalTimeZoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root view must be added to a container by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetModalTimeZoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetModalTimeZoneBinding>inflateInternal(inflater, R.layout.bottom_sheet_modal_time_zone, null, false, component);
  }

  public static BottomSheetModalTimeZoneBinding bind(@NonNull View view) {
    // Binds a hierarchy already inflated from this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetModalTimeZoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding is built, and it is cast to this type.
    return (BottomSheetModalTimeZoneBinding)bind(component, view, R.layout.bottom_sheet_modal_time_zone);
  }
}
