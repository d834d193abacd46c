/*
 * Holds the province bottom sheet's three views, fixed at construction, and two bindable booleans
 * whose setters a subclass must supply. Every inflate and bind factory ends at
 * R.layout.bottom_sheet_modal_gov_province. Overloads without a component fill in
 * DataBindingUtil's default component and delegate. The getters read the protected fields
 * directly, so they return the last stored value even before any bindings have run.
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

public abstract class BottomSheetModalGovProvinceBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout bottomSheetLayout;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final LoadingIndicatorView loadingIndicator;

  @Bindable
  protected boolean mHasItems;

  @Bindable
  protected boolean mIsLoading;

  /**
   * _localFieldCount is the number of observed fields the base class tracks; the subclass in this
   * package passes 0.
   */
  protected BottomSheetModalGovProvinceBinding(Object _bindingComponent, View _root, int _localFieldCount, CoordinatorLayout bottomSheetLayout, RecyclerView itemList, LoadingIndicatorView loadingIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetLayout = bottomSheetLayout;
    this.itemList = itemList;
    this.loadingIndicator = loadingIndicator;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind.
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
  public static BottomSheetModalGovProvinceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetModalGovProvinceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout id and returns the binding created for that layout, typed as this
    // class.
    return ViewDataBinding.<BottomSheetModalGovProvinceBinding>inflateInternal(inflater, R.layout.bottom_sheet_modal_gov_province, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetModalGovProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetModalGovProvinceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view is created detached and without parent layout
    // parameters.
    return ViewDataBinding.<BottomSheetModalGovProvinceBinding>inflateInternal(inflater, R.layout.bottom_sheet_modal_gov_province, null, false, component);
  }

  public static BottomSheetModalGovProvinceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetModalGovProvinceBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an already inflated view of this layout and casts it to this type.
    return (BottomSheetModalGovProvinceBinding)bind(component, view, R.layout.bottom_sheet_modal_gov_province);
  }
}
