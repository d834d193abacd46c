/*
 * Exposes the device edit layout to Java code as a typed object: sixteen final view references,
 * five boolean variables that the layout's expressions read, and static factories that inflate or
 * bind R.layout.fragment_device_edit. The factories return the concrete subclass the data binding
 * library builds for that layout, such as FragmentDeviceEditBindingImpl. That subclass supplies
 * the views to the constructor and implements the setters. The getters here only return the stored
 * flags, so changing what the screen shows goes through the setters, which mark bindings dirty and
 * schedule a rebind.
 */
package vn.pelrevex.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.feature.device.R;
import vn.pelrevex.feature.share.form.FormInputIconSelectView;
import vn.pelrevex.feature.share.form.FormInputSwitchView;
import vn.pelrevex.feature.share.form.FormInputTextNumberView;
import vn.pelrevex.feature.share.form.FormInputTextSelectView;
import vn.pelrevex.feature.share.form.FormInputTextUnitView;
import vn.pelrevex.feature.share.form.FormInputTextView;

/**
 * Each view field is final and set exactly once in the constructor, so a reference read from it
 * stays the same for the whole lifetime of the binding.
 */
public abstract class FragmentDeviceEditBinding extends ViewDataBinding {
  @NonNull
  public final FormInputTextUnitView alertForgetDuration;

  @NonNull
  public final FormInputSwitchView alertForgetEnable;

  @NonNull
  public final FormInputSwitchView alertSpeedEnable;

  @NonNull
  public final FormInputTextUnitView alertSpeedValue;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout contextView;

  @NonNull
  public final FormInputIconSelectView iconSelect;

  @NonNull
  public final LoadingIndicatorView loadingIndicator;

  @NonNull
  public final FormInputTextView name;

  @NonNull
  public final FormInputTextView plate;

  @NonNull
  public final FormInputSwitchView qcvnEnable;

  @NonNull
  public final FormInputTextSelectView qcvnProvince;

  @NonNull
  public final FormInputTextSelectView qcvnTransportType;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final FormInputTextNumberView simNo;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * These hold the layout variables and are false until a setter runs. The getters below return
   * them unchanged, and the subclass setters pair each write with a dirty bit so the views follow
   * the new value.
   */
  @Bindable
  protected boolean mIsLoading;

  @Bindable
  protected boolean mIsCanEditPlate;

  @Bindable
  protected boolean mIsCanSendGov;

  @Bindable
  protected boolean mIsCanEditSimNo;

  @Bindable
  protected boolean mIsSendGovEnable;

  /**
   * Keeps the views the subclass has already located. The parameters come in alphabetical field
   * order, and the subclass must pass them in exactly this order. Several share a type: name and
   * plate are both FormInputTextView, and three are FormInputSwitchView. A swap therefore still
   * compiles but points a field at the wrong view. _localFieldCount goes to ViewDataBinding as the
   * number of observable fields it tracks.
   */
  protected FragmentDeviceEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FormInputTextUnitView alertForgetDuration, FormInputSwitchView alertForgetEnable,
      FormInputSwitchView alertSpeedEnable, FormInputTextUnitView alertSpeedValue,
      AppBarLayout appBarLayout, ConstraintLayout contextView, FormInputIconSelectView iconSelect,
      LoadingIndicatorView loadingIndicator, FormInputTextView name, FormInputTextView plate,
      FormInputSwitchView qcvnEnable, FormInputTextSelectView qcvnProvince,
      FormInputTextSelectView qcvnTransportType, ScrollView scrollView,
      FormInputTextNumberView simNo, MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertForgetDuration = alertForgetDuration;
    this.alertForgetEnable = alertForgetEnable;
    this.alertSpeedEnable = alertSpeedEnable;
    this.alertSpeedValue = alertSpeedValue;
    this.appBarLayout = appBarLayout;
    this.contextView = contextView;
    this.iconSelect = iconSelect;
    this.loadingIndicator = loadingIndicator;
    this.name = name;
    this.plate = plate;
    this.qcvnEnable = qcvnEnable;
    this.qcvnProvince = qcvnProvince;
    this.qcvnTransportType = qcvnTransportType;
    this.scrollView = scrollView;
    this.simNo = simNo;
    this.topAppBar = topAppBar;
  }

  /**
   * The subclass implements this: it stores the flag, marks it dirty and requests a rebind, so the
   * views change when the pending bindings execute.
   */
  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setIsCanEditPlate(boolean isCanEditPlate);

  public boolean getIsCanEditPlate() {
    return mIsCanEditPlate;
  }

  public abstract void setIsCanSendGov(boolean isCanSendGov);

  public boolean getIsCanSendGov() {
    return mIsCanSendGov;
  }

  public abstract void setIsCanEditSimNo(boolean isCanEditSimNo);

  public boolean getIsCanEditSimNo() {
    return mIsCanEditSimNo;
  }

  public abstract void setIsSendGovEnable(boolean isSendGovEnable);

  public boolean getIsSendGovEnable() {
    return mIsSendGovEnable;
  }

  /**
   * Inflates under the given parent with the default binding component. With attachToRoot false,
   * the parent only supplies layout params and the caller adds the root view itself.
   */
  @NonNull
  public static FragmentDeviceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here. inflateInternal inflates by layout id and returns the binding
    // for the new root, typed as this class.
    return ViewDataBinding.<FragmentDeviceEditBinding>inflateInternal(inflater, R.layout.fragment_device_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is inflated without parent layout params and stays
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceEditBinding>inflateInternal(inflater, R.layout.fragment_device_edit, null, false, component);
  }

  /**
   * Creates a binding for a view the caller has already inflated from fragment_device_edit.
   */
  public static FragmentDeviceEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.fragment_device_edit, and the result is cast to this type.
    return (FragmentDeviceEditBinding)bind(component, view, R.layout.fragment_device_edit);
  }
}
