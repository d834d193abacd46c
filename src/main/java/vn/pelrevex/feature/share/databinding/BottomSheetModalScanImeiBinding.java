/*
 * Declares the views of the IMEI-scanning bottom sheet and its isLoading property, and offers
 * static factories that either inflate the layout or bind a view already inflated. A subclass
 * receives the views already located and owns the write path for mIsLoading through setIsLoading.
 * Every factory ends in inflateInternal or bind with R.layout.bottom_sheet_modal_scan_imei, so a
 * change of layout must be made in all three of those calls.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.feature.share.R;

public abstract class BottomSheetModalScanImeiBinding extends ViewDataBinding {
  @NonNull
  public final DecoratedBarcodeView barcodeView;

  @NonNull
  public final CoordinatorLayout bottomSheetLayout;

  @NonNull
  public final MaterialButton btnUploadImgFromDevice;

  @NonNull
  public final FrameLayout contextView;

  @NonNull
  public final LoadingIndicatorView loadingIndicator;

  @NonNull
  public final MaterialToolbar topAppBar;

  @Bindable
  protected boolean mIsLoading;

  /**
   * Views arrive already found and cast. _localFieldCount goes straight to the superclass as the
   * number of observable fields the subclass tracks.
   */
  protected BottomSheetModalScanImeiBinding(Object _bindingComponent, View _root, int _localFieldCount, DecoratedBarcodeView barcodeView, CoordinatorLayout bottomSheetLayout, MaterialButton btnUploadImgFromDevice, FrameLayout contextView, LoadingIndicatorView loadingIndicator, MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeView = barcodeView;
    this.bottomSheetLayout = bottomSheetLayout;
    this.btnUploadImgFromDevice = btnUploadImgFromDevice;
    this.contextView = contextView;
    this.loadingIndicator = loadingIndicator;
    this.topAppBar = topAppBar;
  }

  /**
   * Abstract because the implementation must also mark the value dirty and request a rebind;
   * writing mIsLoading alone would leave the views unchanged.
   */
  public abstract void setIsLoading(boolean isLoading);

  /**
   * Returns the last value set, which may not yet be reflected in the views if a rebind is still
   * pending.
   */
  public boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static BottomSheetModalScanImeiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetModalScanImeiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot true adds the inflated layout to root, while false uses
    // root only for layout parameters.
    return ViewDataBinding.<BottomSheetModalScanImeiBinding>inflateInternal(inflater, R.layout.bottom_sheet_modal_scan_imei, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetModalScanImeiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root has no layout parameters from a container
    // until it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetModalScanImeiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetModalScanImeiBinding>inflateInternal(inflater, R.layout.bottom_sheet_modal_scan_imei, null, false, component);
  }

  public static BottomSheetModalScanImeiBinding bind(@NonNull View view) {
    // For a hierarchy already inflated from this layout; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetModalScanImeiBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is created, and the result is cast to this type.
    return (BottomSheetModalScanImeiBinding)bind(component, view, R.layout.bottom_sheet_modal_scan_imei);
  }
}
