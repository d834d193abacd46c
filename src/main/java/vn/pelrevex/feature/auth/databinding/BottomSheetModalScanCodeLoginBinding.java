/*
 * Declares the data-binding class for the scan-code-login bottom sheet, with public view fields
 * for the app bar, barcode scanner, coordinator root, content area, loading indicator and toolbar.
 * It also holds two bindable booleans, hasItems and isLoading. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with the
 * bottom_sheet_modal_scan_code_login layout id, and the object returned is the concrete subclass
 * that implements the abstract setters. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package vn.pelrevex.feature.auth.databinding;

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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.feature.auth.R;

public abstract class BottomSheetModalScanCodeLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final DecoratedBarcodeView barcodeView;

  @NonNull
  public final CoordinatorLayout bottomSheetLayout;

  @NonNull
  public final ConstraintLayout contextView;

  @NonNull
  public final LoadingIndicatorView loadingIndicator;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Backing value returned by getHasItems; written by the subclass's setHasItems.
   */
  @Bindable
  protected boolean mHasItems;

  /**
   * Backing value returned by getIsLoading; the subclass's setIsLoading also flags it dirty so the
   * loading indicator is rebound.
   */
  @Bindable
  protected boolean mIsLoading;

  /**
   * Views arrive already resolved by the subclass; _localFieldCount is how many observable fields
   * it tracks, and the implementation passes zero.
   */
  protected BottomSheetModalScanCodeLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, DecoratedBarcodeView barcodeView,
      CoordinatorLayout bottomSheetLayout, ConstraintLayout contextView,
      LoadingIndicatorView loadingIndicator, MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.barcodeView = barcodeView;
    this.bottomSheetLayout = bottomSheetLayout;
    this.contextView = contextView;
    this.loadingIndicator = loadingIndicator;
    this.topAppBar = topAppBar;
  }

  public abstract void setHasItems(boolean hasItems);

  public boolean getHasItems() {
    return mHasItems;
  }

  /**
   * Call this rather than writing mIsLoading: the implementation notifies observers of isLoading
   * and schedules a rebind, which a direct write would skip.
   */
  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static BottomSheetModalScanCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static BottomSheetModalScanCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<BottomSheetModalScanCodeLoginBinding>inflateInternal(inflater, R.layout.bottom_sheet_modal_scan_code_login, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetModalScanCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static BottomSheetModalScanCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the tree is detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<BottomSheetModalScanCodeLoginBinding>inflateInternal(inflater, R.layout.bottom_sheet_modal_scan_code_login, null, false, component);
  }

  @NonNull
  public static BottomSheetModalScanCodeLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static BottomSheetModalScanCodeLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the framework which binding class to create for view; the cast holds
    // because that class extends this one.
    return (BottomSheetModalScanCodeLoginBinding)bind(component, view, R.layout.bottom_sheet_modal_scan_code_login);
  }
}
