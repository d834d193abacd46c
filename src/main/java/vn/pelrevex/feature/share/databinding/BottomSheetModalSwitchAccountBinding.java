/*
 * Declares the views of the account-switching bottom sheet, a list plus loading indicator, and two
 * bindable booleans, hasItems and isLoading. The implementing class writes both through its
 * setters, which mark the values dirty and request a rebind. The static factories all inflate or
 * bind R.layout.bottom_sheet_modal_switch_account, in three calls that must agree.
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

import com.google.android.material.appbar.MaterialToolbar;

import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.feature.share.R;

public abstract class BottomSheetModalSwitchAccountBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout bottomSheetLayout;

  /**
   * The list whose presence the implementation ties to hasItems.
   */
  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final LoadingIndicatorView loadingIndicator;

  @NonNull
  public final MaterialToolbar topAppBar;

  @Bindable
  protected boolean mHasItems;

  /**
   * Backing value for isLoading, written only by the subclass setter.
   */
  @Bindable
  protected boolean mIsLoading;

  /**
   * Receives views already located and cast; _localFieldCount is forwarded to the superclass
   * unchanged.
   */
  protected BottomSheetModalSwitchAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, CoordinatorLayout bottomSheetLayout, RecyclerView itemList, LoadingIndicatorView loadingIndicator, MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetLayout = bottomSheetLayout;
    this.itemList = itemList;
    this.loadingIndicator = loadingIndicator;
    this.topAppBar = topAppBar;
  }

  /**
   * Abstract so the implementation can set its dirty bit and request a rebind along with storing
   * the value.
   */
  public abstract void setHasItems(boolean hasItems);

  public boolean getHasItems() {
    // May differ from what is on screen until the pending pass runs.
    return mHasItems;
  }

  /**
   * Same contract as setHasItems, but for the loading indicator.
   */
  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static BottomSheetModalSwitchAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the global default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetModalSwitchAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the result to root; false uses root only for layout parameters.
    return ViewDataBinding.<BottomSheetModalSwitchAccountBinding>inflateInternal(inflater, R.layout.bottom_sheet_modal_switch_account, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetModalSwitchAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate; the caller must add the root view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetModalSwitchAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetModalSwitchAccountBinding>inflateInternal(inflater, R.layout.bottom_sheet_modal_switch_account, null, false, component);
  }

  public static BottomSheetModalSwitchAccountBinding bind(@NonNull View view) {
    // For a view hierarchy already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetModalSwitchAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding that is created, and it is cast to this type.
    return (BottomSheetModalSwitchAccountBinding)bind(component, view, R.layout.bottom_sheet_modal_switch_account);
  }
}
