/*
 * Declares typed references to the views of the device renewal layout, two bindable booleans and
 * static entry points that inflate or bind that layout. A subclass supplies the views to the
 * constructor, which stores each in a final field. Both setters are abstract, so the subclass
 * decides how a changed flag reaches the views, while the getters read the protected fields. Every
 * inflate and bind overload without a component passes DataBindingUtil's default component on and
 * resolves to R.layout.fragment_device_renewal.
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
import vn.pelrevex.feature.share.form.FormInputRichTextView;
import vn.pelrevex.feature.share.form.FormInputTextSelectView;
import vn.pelrevex.feature.share.form.FormInputTextUnitView;
import vn.pelrevex.feature.share.form.FormInputTextView;

public abstract class FragmentDeviceRenewalBinding extends ViewDataBinding {
  @NonNull
  public final FormInputTextSelectView accountSelect;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final FormInputTextUnitView cardBalance;

  @NonNull
  public final FormInputTextUnitView correspondingCard;

  @NonNull
  public final FormInputRichTextView description;

  @NonNull
  public final FormInputTextSelectView deviceSelect;

  @NonNull
  public final FormInputTextView expiredDate;

  @NonNull
  public final FormInputTextUnitView extendFor;

  @NonNull
  public final LoadingIndicatorView loading;

  @NonNull
  public final FormInputTextView newExpiredDate;

  @NonNull
  public final FormInputTextSelectView paymentMethod;

  @NonNull
  public final FormInputTextUnitView pointBalance;

  @NonNull
  public final FormInputTextUnitView renewalFee;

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

  /**
   * Primitive boolean, so the flag reads false until a setter runs, and it can never be null.
   */
  @Bindable
  protected boolean mIsShowCard;

  @Bindable
  protected boolean mIsShowExtension;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches. Each
   * view argument is stored as given, in the order the subclass casts them.
   */
  protected FragmentDeviceRenewalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FormInputTextSelectView accountSelect, AppBarLayout appBarLayout, MaterialButton btnSubmit,
      FormInputTextUnitView cardBalance, FormInputTextUnitView correspondingCard,
      FormInputRichTextView description, FormInputTextSelectView deviceSelect,
      FormInputTextView expiredDate, FormInputTextUnitView extendFor, LoadingIndicatorView loading,
      FormInputTextView newExpiredDate, FormInputTextSelectView paymentMethod,
      FormInputTextUnitView pointBalance, FormInputTextUnitView renewalFee, ScrollView scrollView,
      FormInputTextView servicePackage, FormInputTextView status, MaterialToolbar topAppBar,
      FormInputTextView updateTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountSelect = accountSelect;
    this.appBarLayout = appBarLayout;
    this.btnSubmit = btnSubmit;
    this.cardBalance = cardBalance;
    this.correspondingCard = correspondingCard;
    this.description = description;
    this.deviceSelect = deviceSelect;
    this.expiredDate = expiredDate;
    this.extendFor = extendFor;
    this.loading = loading;
    this.newExpiredDate = newExpiredDate;
    this.paymentMethod = paymentMethod;
    this.pointBalance = pointBalance;
    this.renewalFee = renewalFee;
    this.scrollView = scrollView;
    this.servicePackage = servicePackage;
    this.status = status;
    this.topAppBar = topAppBar;
    this.updateTime = updateTime;
  }

  /**
   * The subclass must store the value and schedule a rebind for the new flag to reach the views.
   */
  public abstract void setIsShowCard(boolean isShowCard);

  /**
   * Returns the last value stored by setIsShowCard, or false if it was never called.
   */
  public boolean getIsShowCard() {
    return this.mIsShowCard;
  }

  public abstract void setIsShowExtension(boolean isShowExtension);

  public boolean getIsShowExtension() {
    return this.mIsShowExtension;
  }

  @NonNull
  public static FragmentDeviceRenewalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root view is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeviceRenewalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards the parent and attach choice unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceRenewalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root if attachToRoot is true. Otherwise root is
    // only used for layout parameters, and the method returns the binding for the new view tree.
    return ViewDataBinding.<FragmentDeviceRenewalBinding>inflateInternal(inflater, R.layout.fragment_device_renewal, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceRenewalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceRenewalBinding>inflateInternal(inflater, R.layout.fragment_device_renewal, null, false, component);
  }

  /**
   * Binds a view tree that already exists, whose root must have been inflated from
   * fragment_device_renewal.
   */
  public static FragmentDeviceRenewalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceRenewalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id, so a view from another layout yields a binding of a
    // different type.
    return (FragmentDeviceRenewalBinding)bind(component, view, R.layout.fragment_device_renewal);
  }
}
