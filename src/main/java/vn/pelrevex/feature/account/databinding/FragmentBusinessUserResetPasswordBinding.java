/*
 * Gives typed access to the views of the fragment_business_user_reset_password layout and to the
 * boolean isLoading. It builds instances by inflating that layout or by wrapping a view inflated
 * from it. No public field holds the layout's loading indicator:
 * FragmentBusinessUserResetPasswordBindingImpl keeps that view privately, so callers affect it
 * only through setIsLoading. Every overload without a component supplies
 * DataBindingUtil.getDefaultComponent() and ends in a form that names this layout.
 */
package vn.pelrevex.feature.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import vn.pelrevex.feature.account.R;

/**
 * Data-binding base for fragment_business_user_reset_password.
 */
public abstract class FragmentBusinessUserResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnSave;

  /**
   * A FormInputTextView, while targetAccount beside it is a FormInputTextSelectView.
   */
  @NonNull
  public final vn.pelrevex.feature.share.form.FormInputTextView passwordInputText;

  @NonNull
  public final vn.pelrevex.feature.share.form.FormInputTextSelectView targetAccount;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar topAppBar;

  /**
   * Starts false; getIsLoading returns whatever setIsLoading last stored, whether or not bindings
   * have run since.
   */
  @Bindable
  protected boolean mIsLoading;

  /**
   * Takes the five views in the same order as the fields and stores them unchanged.
   */
  protected FragmentBusinessUserResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBarLayout, com.google.android.material.button.MaterialButton btnSave, vn.pelrevex.feature.share.form.FormInputTextView passwordInputText, vn.pelrevex.feature.share.form.FormInputTextSelectView targetAccount, com.google.android.material.appbar.MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnSave = btnSave;
    this.passwordInputText = passwordInputText;
    this.targetAccount = targetAccount;
    this.topAppBar = topAppBar;
  }

  /**
   * Implemented by the subclass, which stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static FragmentBusinessUserResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusinessUserResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBusinessUserResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_business_user_reset_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBusinessUserResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusinessUserResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated root unattached.
    return ViewDataBinding.<FragmentBusinessUserResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_business_user_reset_password, null, false, component);
  }

  public static FragmentBusinessUserResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBusinessUserResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_business_user_reset_password, since the result is cast to
    // this type.
    return (FragmentBusinessUserResetPasswordBinding)bind(component, view, R.layout.fragment_business_user_reset_password);
  }
}
