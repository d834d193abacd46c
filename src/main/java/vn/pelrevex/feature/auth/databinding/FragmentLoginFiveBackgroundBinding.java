/*
 * Declares the data-binding class for the fragment_login_five_background login screen. Its public
 * fields cover the logo area, error text, account and password inputs, the login, forgot,
 * scan-login and switch-account buttons, the contact section, the version text and the loading
 * indicator, and the constructor sets all of them once. The only bindable state is isLoading.
 * Static inflate and bind overloads resolve to ViewDataBinding.inflateInternal or bind with this
 * layout id. The framework returns the concrete subclass, which implements setIsLoading and ties
 * isLoading to the indicator's visibility.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.feature.auth.R;
import vn.pelrevex.feature.auth.common.ContactAddressView;
import vn.pelrevex.feature.auth.common.ContactEmailView;
import vn.pelrevex.feature.auth.common.ContactPhoneView;

public abstract class FragmentLoginFiveBackgroundBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout assistantSection;

  @NonNull
  public final MaterialCardView btnFacebook;

  @NonNull
  public final Button btnForgot;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final MaterialButton btnScanLogin;

  @NonNull
  public final MaterialButton btnSwitchAccount;

  @NonNull
  public final ContactAddressView contactAddressView;

  @NonNull
  public final ContactEmailView contactEmailView;

  @NonNull
  public final ContactPhoneView contactPhoneView;

  @NonNull
  public final LinearLayout contactSocialView;

  @NonNull
  public final LinearLayout contactView;

  /**
   * Root of the layout; the subclass passes bindings slot 0 here.
   */
  @NonNull
  public final ConstraintLayout contextView;

  @NonNull
  public final ImageView imgLogo;

  /**
   * Its visibility follows isLoading: shown while loading and gone otherwise, as applied by the
   * subclass's executeBindings.
   */
  @NonNull
  public final LoadingIndicatorView loadingIndicator;

  @NonNull
  public final LinearLayout loginStack;

  @NonNull
  public final ConstraintLayout logoView;

  @NonNull
  public final TextInputLayout textInputLayoutAccount;

  @NonNull
  public final TextInputLayout textInputLayoutPassword;

  @NonNull
  public final TextView textViewVersion;

  @NonNull
  public final TextInputEditText txtAccount;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextInputEditText txtPassword;

  /**
   * Backing value returned by getIsLoading; written by the subclass's setIsLoading, which also
   * requests a rebind.
   */
  @Bindable
  protected boolean mIsLoading;

  /**
   * Parameters follow alphabetical field order, not layout order, and several share a type, such
   * as the three MaterialButtons; the subclass must pass each view in the matching position or the
   * wrong view lands in a field without any error.
   */
  protected FragmentLoginFiveBackgroundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout assistantSection, MaterialCardView btnFacebook,
      Button btnForgot, MaterialButton btnLogin, MaterialButton btnScanLogin,
      MaterialButton btnSwitchAccount, ContactAddressView contactAddressView,
      ContactEmailView contactEmailView, ContactPhoneView contactPhoneView,
      LinearLayout contactSocialView, LinearLayout contactView, ConstraintLayout contextView,
      ImageView imgLogo, LoadingIndicatorView loadingIndicator, LinearLayout loginStack,
      ConstraintLayout logoView, TextInputLayout textInputLayoutAccount,
      TextInputLayout textInputLayoutPassword, TextView textViewVersion,
      TextInputEditText txtAccount, TextView txtError, TextInputEditText txtPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assistantSection = assistantSection;
    this.btnFacebook = btnFacebook;
    this.btnForgot = btnForgot;
    this.btnLogin = btnLogin;
    this.btnScanLogin = btnScanLogin;
    this.btnSwitchAccount = btnSwitchAccount;
    this.contactAddressView = contactAddressView;
    this.contactEmailView = contactEmailView;
    this.contactPhoneView = contactPhoneView;
    this.contactSocialView = contactSocialView;
    this.contactView = contactView;
    this.contextView = contextView;
    this.imgLogo = imgLogo;
    this.loadingIndicator = loadingIndicator;
    this.loginStack = loginStack;
    this.logoView = logoView;
    this.textInputLayoutAccount = textInputLayoutAccount;
    this.textInputLayoutPassword = textInputLayoutPassword;
    this.textViewVersion = textViewVersion;
    this.txtAccount = txtAccount;
    this.txtError = txtError;
    this.txtPassword = txtPassword;
  }

  /**
   * Call this rather than writing mIsLoading, so observers are notified and the indicator is
   * rebound.
   */
  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static FragmentLoginFiveBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; attachToRoot true adds the inflated tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentLoginFiveBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned tree stays
    // detached.
    return ViewDataBinding.<FragmentLoginFiveBackgroundBinding>inflateInternal(inflater, R.layout.fragment_login_five_background, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginFiveBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentLoginFiveBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the tree is detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentLoginFiveBackgroundBinding>inflateInternal(inflater, R.layout.fragment_login_five_background, null, false, component);
  }

  @NonNull
  public static FragmentLoginFiveBackgroundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentLoginFiveBackgroundBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the framework which binding class to create for view; the cast holds
    // because that class extends this one.
    return (FragmentLoginFiveBackgroundBinding)bind(component, view, R.layout.fragment_login_five_background);
  }
}
