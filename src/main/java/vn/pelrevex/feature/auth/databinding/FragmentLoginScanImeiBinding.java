/*
 * Declares typed references to the views of fragment_login_scan_imei, namely a
 * DecoratedBarcodeView, a MaterialToolbar, the root and the loading indicator, plus the isLoading
 * variable. The inflate and bind overloads all resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_login_scan_imei, using DataBindingUtil's default
 * component when none is given. FragmentLoginScanImeiBindingImpl supplies each view already cast,
 * so the fields are fixed after construction.
 */
package vn.pelrevex.feature.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.feature.auth.R;

/**
 * Views of fragment_login_scan_imei that LoginScanImeiFragment reads, plus the isLoading variable that shows the loading indicator.
 */
public abstract class FragmentLoginScanImeiBinding extends ViewDataBinding {
  @NonNull
  public final DecoratedBarcodeView barcodeView;

  /**
   * Root view, filled from slot 0 by the subclass.
   */
  @NonNull
  public final ConstraintLayout contextView;

  /**
   * Each rebind hands this view the negation of mIsLoading.
   */
  @NonNull
  public final LoadingIndicatorView loadingIndicator;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Last value passed to setIsLoading, false until first set. Change it through setIsLoading:
   * writing the field directly schedules no rebind.
   */
  @Bindable
  protected boolean mIsLoading;

  /**
   * Views arrive in the same order as the fields; the subclass passes them by array index.
   */
  protected FragmentLoginScanImeiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DecoratedBarcodeView barcodeView,
      ConstraintLayout contextView,
      LoadingIndicatorView loadingIndicator,
      MaterialToolbar topAppBar) {
    // Always 0 from the subclass, which tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeView = barcodeView;
    this.contextView = contextView;
    this.loadingIndicator = loadingIndicator;
    this.topAppBar = topAppBar;
  }

  /**
   * Stores the value and schedules the rebind that shows or hides the loading indicator.
   */
  public abstract void setIsLoading(boolean isLoading);

  /**
   * Returns the field as stored, without waiting for the pending rebind.
   */
  public boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static FragmentLoginScanImeiBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the two-argument overload, so there is no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginScanImeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginScanImeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component goes through untyped, together with this layout ID.
    return ViewDataBinding.<FragmentLoginScanImeiBinding>inflateInternal(inflater, R.layout.fragment_login_scan_imei, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLoginScanImeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Matches the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentLoginScanImeiBinding>inflateInternal(inflater, R.layout.fragment_login_scan_imei, null, false, component);
  }

  @NonNull
  public static FragmentLoginScanImeiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginScanImeiBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only when view is the root of fragment_login_scan_imei, so the binding built for that
    // layout is this type.
    return (FragmentLoginScanImeiBinding)bind(component, view, R.layout.fragment_login_scan_imei);
  }
}
