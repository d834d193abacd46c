/*
 * Declares the view fields and three boolean variables of the device change-service layout, plus
 * static factories that inflate that layout or bind an existing view to it. A subclass supplies
 * the setters, and the getters here only read the protected fields those setters write. Each
 * factory without a component argument fills in the default binding component and delegates to the
 * overload that takes one. That overload calls the data binding library with the
 * fragment_device_change_service resource.
 */
package vn.pelrevex.feature.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.feature.account.R;
import vn.pelrevex.feature.share.form.FormInputTextSelectView;
import vn.pelrevex.feature.share.form.FormInputTextUnitView;
import vn.pelrevex.feature.share.form.FormInputTextView;

/**
 * Callers use these final view references instead of looking views up, and each is set once by the
 * constructor.
 */
public abstract class FragmentDeviceChangeServiceBinding extends ViewDataBinding {
  // views
  public final FormInputTextSelectView accountSelect;
  @NonNull
  public final AppBarLayout appBarLayout;
  @NonNull
  public final MaterialButton btnSubmit;
  @NonNull
  public final FormInputTextUnitView changeFee;
  @NonNull
  public final FormInputTextSelectView deviceSelect;
  @NonNull
  public final FormInputTextView expiredDate;
  @NonNull
  public final LoadingIndicatorView loading;
  @NonNull
  public final FormInputTextView newExpiredDate;
  @NonNull
  public final FormInputTextUnitView pointBalance;
  @NonNull
  public final ScrollView scrollView;
  @NonNull
  public final FormInputTextView servicePackage;
  public final FormInputTextSelectView servicePackageSelect;
  @NonNull
  public final MaterialToolbar topAppBar;
  // variables
  @Bindable
  protected boolean mIsDisplayDeviceDetail;
  /**
   * These flags stay false until a setter runs, and the subclass reads them during its binding
   * pass.
   */
  @Bindable
  protected boolean mIsDisplayServiceDetail;
  @Bindable
  protected boolean mIsLoading;

  /**
   * Stores each view reference exactly as passed, so the caller decides which inflated view fills
   * which parameter. _localFieldCount tells the parent how many observable fields to track.
   */
  @SuppressWarnings({"unchecked", "this-escape"})
  protected FragmentDeviceChangeServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FormInputTextSelectView accountSelect, AppBarLayout appBarLayout, MaterialButton btnSubmit,
      FormInputTextUnitView changeFee, FormInputTextSelectView deviceSelect,
      FormInputTextView expiredDate, LoadingIndicatorView loading, FormInputTextView newExpiredDate,
      FormInputTextUnitView pointBalance, ScrollView scrollView, FormInputTextView servicePackage,
      FormInputTextSelectView servicePackageSelect, MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountSelect = accountSelect;
    this.appBarLayout = appBarLayout;
    this.btnSubmit = btnSubmit;
    this.changeFee = changeFee;
    this.deviceSelect = deviceSelect;
    this.expiredDate = expiredDate;
    this.loading = loading;
    this.newExpiredDate = newExpiredDate;
    this.pointBalance = pointBalance;
    this.scrollView = scrollView;
    this.servicePackage = servicePackage;
    this.servicePackageSelect = servicePackageSelect;
    this.topAppBar = topAppBar;
  }

  /**
   * The implementation stores the value and schedules a rebind, so the getter below returns the
   * latest value even before the views update.
   */
  public abstract void setIsDisplayDeviceDetail(boolean IsDisplayDeviceDetail);

  public boolean getIsDisplayDeviceDetail() {
    return mIsDisplayDeviceDetail;
  }

  public abstract void setIsDisplayServiceDetail(boolean IsDisplayServiceDetail);

  public boolean getIsDisplayServiceDetail() {
    return mIsDisplayServiceDetail;
  }

  public abstract void setIsLoading(boolean IsLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the parent only supplies layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static FragmentDeviceChangeServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentDeviceChangeServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentDeviceChangeServiceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_device_change_service, root, attachToRoot, bindingComponent);
  }
  /**
   * Passes no parent, so the root view gets no layout parameters from a container and is not
   * attached.
   */
  @NonNull
  public static FragmentDeviceChangeServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentDeviceChangeServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentDeviceChangeServiceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_device_change_service, null, false, bindingComponent);
  }
  /**
   * Binds a view that was already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static FragmentDeviceChangeServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentDeviceChangeServiceBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentDeviceChangeServiceBinding)bind(bindingComponent, view, R.layout.fragment_device_change_service);
  }
}
