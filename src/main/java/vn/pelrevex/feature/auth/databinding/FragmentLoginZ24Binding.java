/*
 * Holds typed references to the views of the fragment_login_z24 layout and its bindable isLoading
 * value, and offers static factories that inflate or bind that layout. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the fragment_login_z24 layout id.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent(). The view fields
 * are filled once, in the constructor, from views a subclass has already located. Storing
 * isLoading and applying it to the views are left to that subclass.
 */
package vn.pelrevex.feature.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.feature.auth.R;

/**
 * Abstract so that the concrete subclass does the view lookup and the binding work, while callers
 * use this type for its view fields and factory methods.
 */
public abstract class FragmentLoginZ24Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final Button btnForgot;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final MaterialButton btnPrivacyPolicy;

  @NonNull
  public final MaterialButton btnScanLogin;

  @NonNull
  public final MaterialButton btnSwitchAccount;

  @NonNull
  public final MaterialButton btnWarranty;

  @NonNull
  public final ConstraintLayout companyInfo;

  @NonNull
  public final TextView companyURL;

  @NonNull
  public final ConstraintLayout contextView;

  @NonNull
  public final ImageView icPhone;

  @NonNull
  public final ImageView icUrl;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LoadingIndicatorView loadingIndicator;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final ConstraintLayout loginStack;

  @NonNull
  public final ConstraintLayout logoView;

  @NonNull
  public final ConstraintLayout phoneLayout;

  @NonNull
  public final TextInputLayout textInputLayoutAccount;

  @NonNull
  public final TextInputLayout textInputLayoutPassword;

  @NonNull
  public final TextView textViewPhone1;

  @NonNull
  public final TextView textViewPhone2;

  @NonNull
  public final MaterialTextView textViewVersion;

  @NonNull
  public final TextInputEditText txtAccount;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextInputEditText txtPassword;

  /**
   * Backing value for the isLoading binding variable; changes go through setIsLoading, and
   * getIsLoading only returns it without any rebind.
   */
  @Bindable
  protected boolean mIsLoading;

  /**
   * Takes the views in this fixed parameter order, already found and cast by the subclass;
   * _localFieldCount, the number of observable fields being watched, is passed on unchanged to
   * ViewDataBinding.
   */
  protected FragmentLoginZ24Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomView, Button btnForgot, MaterialButton btnLogin,
      MaterialButton btnPrivacyPolicy, MaterialButton btnScanLogin, MaterialButton btnSwitchAccount,
      MaterialButton btnWarranty, ConstraintLayout companyInfo, TextView companyURL,
      ConstraintLayout contextView, ImageView icPhone, ImageView icUrl, ImageView imgLogo,
      LoadingIndicatorView loadingIndicator, LinearLayout loginLayout,
      ConstraintLayout loginStack, ConstraintLayout logoView, ConstraintLayout phoneLayout,
      TextInputLayout textInputLayoutAccount, TextInputLayout textInputLayoutPassword,
      TextView textViewPhone1, TextView textViewPhone2, MaterialTextView textViewVersion,
      TextInputEditText txtAccount, TextView txtError, TextInputEditText txtPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.btnForgot = btnForgot;
    this.btnLogin = btnLogin;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnScanLogin = btnScanLogin;
    this.btnSwitchAccount = btnSwitchAccount;
    this.btnWarranty = btnWarranty;
    this.companyInfo = companyInfo;
    this.companyURL = companyURL;
    this.contextView = contextView;
    this.icPhone = icPhone;
    this.icUrl = icUrl;
    this.imgLogo = imgLogo;
    this.loadingIndicator = loadingIndicator;
    this.loginLayout = loginLayout;
    this.loginStack = loginStack;
    this.logoView = logoView;
    this.phoneLayout = phoneLayout;
    this.textInputLayoutAccount = textInputLayoutAccount;
    this.textInputLayoutPassword = textInputLayoutPassword;
    this.textViewPhone1 = textViewPhone1;
    this.textViewPhone2 = textViewPhone2;
    this.textViewVersion = textViewVersion;
    this.txtAccount = txtAccount;
    this.txtError = txtError;
    this.txtPassword = txtPassword;
  }

  /**
   * The subclass stores the flag, marks it dirty and requests a rebind; assigning mIsLoading
   * directly would leave the views unchanged.
   */
  public abstract void setIsLoading(boolean isLoading);

  /**
   * Returns the last stored value, which may not be on screen yet if the rebind has not run.
   */
  public boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static FragmentLoginZ24Binding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload with the default component, which inflates with no
    // parent, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginZ24Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; following LayoutInflater, attachToRoot true adds the
    // layout to root, while false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginZ24Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_login_z24 and returns its binding, typed through the generic parameter of
    // inflateInternal.
    return ViewDataBinding.<FragmentLoginZ24Binding>inflateInternal(inflater, R.layout.fragment_login_z24, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLoginZ24Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false creates the view unattached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentLoginZ24Binding>inflateInternal(inflater, R.layout.fragment_login_z24, null, false, component);
  }

  @NonNull
  public static FragmentLoginZ24Binding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component, instead of creating new
    // views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginZ24Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed by the fragment_login_z24 layout id, and its result is cast to this
    // type.
    return (FragmentLoginZ24Binding)bind(component, view, R.layout.fragment_login_z24);
  }
}
