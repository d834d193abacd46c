/*
 * Gives typed access to the views of the fragment_change_password layout and to the boolean
 * isLoading, and builds instances by inflating that layout or by wrapping a view inflated from it.
 * The two password entries are each exposed together with their container, so callers can read
 * text from one field and act on the other. Each overload without a component supplies
 * DataBindingUtil.getDefaultComponent() and ends in ViewDataBinding.inflateInternal or bind with
 * this layout's id. The views are set once in the constructor; mIsLoading changes only through the
 * abstract setIsLoading.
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
 * Data-binding base for fragment_change_password.
 */
public abstract class FragmentChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnChangePassword;

  /**
   * Exposed separately from confirmPasswordContainer, so the text field and its container can each
   * be reached directly.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText confirmPassword;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout confirmPasswordContainer;

  /**
   * Typed as a LinearLayout here, unlike the ConstraintLayout contextView of
   * fragment_business_user_move.
   */
  @NonNull
  public final android.widget.LinearLayout contextView;

  /**
   * Exposed publicly here, so callers can reach the indicator directly as well as through
   * isLoading.
   */
  @NonNull
  public final vn.pelrevex.common.views.LoadingIndicatorView loadingIndicator;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText newPassword;

  /**
   * Paired with newPassword in the same way that confirmPasswordContainer is paired with
   * confirmPassword.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout newPasswordContainer;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar topAppBar;

  /**
   * Starts false and changes only through setIsLoading.
   */
  @Bindable
  protected boolean mIsLoading;

  /**
   * The nine views must arrive in this exact order, which matches the field order; the two
   * TextInputEditText and two TextInputLayout arguments share types, so a swap would not be caught
   * at compile time.
   */
  protected FragmentChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBarLayout, com.google.android.material.button.MaterialButton btnChangePassword, com.google.android.material.textfield.TextInputEditText confirmPassword, com.google.android.material.textfield.TextInputLayout confirmPasswordContainer, android.widget.LinearLayout contextView, vn.pelrevex.common.views.LoadingIndicatorView loadingIndicator, com.google.android.material.textfield.TextInputEditText newPassword, com.google.android.material.textfield.TextInputLayout newPasswordContainer, com.google.android.material.appbar.MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnChangePassword = btnChangePassword;
    this.confirmPassword = confirmPassword;
    this.confirmPasswordContainer = confirmPasswordContainer;
    this.contextView = contextView;
    this.loadingIndicator = loadingIndicator;
    this.newPassword = newPassword;
    this.newPasswordContainer = newPasswordContainer;
    this.topAppBar = topAppBar;
  }

  /**
   * The subclass must store the value and request a rebind; getIsLoading reads the stored field
   * immediately.
   */
  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_change_password under root and attaches it there when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root is returned unattached.
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, null, false, component);
  }

  public static FragmentChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_change_password, since the result is cast to this type.
    return (FragmentChangePasswordBinding)bind(component, view, R.layout.fragment_change_password);
  }
}
