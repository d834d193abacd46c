/*
 * Declares the views and three nullable Boolean variables of the service-expiry modify layout,
 * plus static factories that inflate that layout or bind an existing view. The variables are
 * boxed, unlike those of the change-service binding, so each can hold null, and the getters return
 * whatever the subclass setter stored, null included. Each factory without a component argument
 * uses the default binding component and delegates to the overload that takes one.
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
 * Public final view references, each filled once through the constructor.
 */
public abstract class FragmentDeviceModifyServiceExpiryBinding extends ViewDataBinding {
  // views
  public final FormInputTextSelectView accountSelect;
  @NonNull
  public final AppBarLayout appBarLayout;
  @NonNull
  public final MaterialButton btnSubmit;
  @NonNull
  public final FormInputTextUnitView changeFee;
  @NonNull
  public final FormInputTextSelectView dateSelect;
  public final FormInputTextSelectView deviceSelect;
  @NonNull
  public final FormInputTextView expiredDate;
  @NonNull
  public final LoadingIndicatorView loading;
  @NonNull
  public final FormInputTextUnitView pointBalance;
  @NonNull
  public final ScrollView scrollView;
  @NonNull
  public final FormInputTextView servicePackage;
  @NonNull
  public final FormInputTextView status;
  @NonNull
  public final MaterialToolbar topAppBar;
  @NonNull
  public final FormInputTextView updateTime;
  // variables
  @Bindable
  protected Boolean mIsLoading;
  /**
   * Each boxed variable starts as null, because it has no initializer, and stays null until its
   * setter runs.
   */
  @Bindable
  protected Boolean mIsShowFee;
  @Bindable
  protected Boolean mIsShowDevice;

  /**
   * Stores every view reference as given after the parent constructor has run. _localFieldCount
   * tells the parent how many observable fields to track.
   */
  @SuppressWarnings({"unchecked", "this-escape"})
  protected FragmentDeviceModifyServiceExpiryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FormInputTextSelectView accountSelect, AppBarLayout appBarLayout,
      MaterialButton btnSubmit, FormInputTextUnitView changeFee, FormInputTextSelectView dateSelect,
      FormInputTextSelectView deviceSelect, FormInputTextView expiredDate,
      LoadingIndicatorView loading, FormInputTextUnitView pointBalance, ScrollView scrollView,
      FormInputTextView servicePackage, FormInputTextView status, MaterialToolbar topAppBar,
      FormInputTextView updateTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountSelect = accountSelect;
    this.appBarLayout = appBarLayout;
    this.btnSubmit = btnSubmit;
    this.changeFee = changeFee;
    this.dateSelect = dateSelect;
    this.deviceSelect = deviceSelect;
    this.expiredDate = expiredDate;
    this.loading = loading;
    this.pointBalance = pointBalance;
    this.scrollView = scrollView;
    this.servicePackage = servicePackage;
    this.status = status;
    this.topAppBar = topAppBar;
    this.updateTime = updateTime;
  }

  /**
   * Accepts null as a value distinct from false, and the same holds for the other two setters.
   */
  public abstract void setIsLoading(@Nullable Boolean IsLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setIsShowFee(@Nullable Boolean IsShowFee);

  @Nullable
  public Boolean getIsShowFee() {
    return mIsShowFee;
  }

  public abstract void setIsShowDevice(@Nullable Boolean IsShowDevice);

  @Nullable
  public Boolean getIsShowDevice() {
    return mIsShowDevice;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated view is added to
   * root.
   */
  @NonNull
  public static FragmentDeviceModifyServiceExpiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentDeviceModifyServiceExpiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentDeviceModifyServiceExpiryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_device_modify_service_expiry, root, attachToRoot, bindingComponent);
  }
  /**
   * Inflates with no parent and does not attach the result.
   */
  @NonNull
  public static FragmentDeviceModifyServiceExpiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentDeviceModifyServiceExpiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentDeviceModifyServiceExpiryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_device_modify_service_expiry, null, false, bindingComponent);
  }
  /**
   * Wraps a view already inflated from fragment_device_modify_service_expiry instead of inflating
   * a new one.
   */
  @NonNull
  public static FragmentDeviceModifyServiceExpiryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentDeviceModifyServiceExpiryBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentDeviceModifyServiceExpiryBinding)bind(bindingComponent, view, R.layout.fragment_device_modify_service_expiry);
  }
}
