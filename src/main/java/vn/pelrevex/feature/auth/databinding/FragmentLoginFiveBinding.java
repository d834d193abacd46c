/*
 * Serves as the abstract data-binding base for fragment_login_five. The static inflate and bind
 * methods go through ViewDataBinding, which builds the concrete subclass for this layout; that
 * subclass implements setIsLoading and the rebind. The view fields are final and set once by the
 * constructor, so callers read them directly after inflate or bind. Every overload without a
 * component argument uses DataBindingUtil.getDefaultComponent(), so the deprecated overloads
 * matter only when a specific binding component is wanted.
 */
package vn.pelrevex.feature.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.feature.auth.R;
import vn.pelrevex.feature.auth.common.ContactAddressView;
import vn.pelrevex.feature.auth.common.ContactEmailView;
import vn.pelrevex.feature.auth.common.ContactPhoneView;

/**
 * Views of fragment_login_five that LoginFiveFragment reads, plus the isLoading variable that shows the loading indicator.
 */
public abstract class FragmentLoginFiveBinding extends ViewDataBinding {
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
  public final ConstraintLayout contextView;

  @NonNull
  public final LoadingIndicatorView loadingIndicator;

  @NonNull
  public final TextView textViewVersion;

  @NonNull
  public final TextInputEditText txtAccount;

  @NonNull
  public final TextInputEditText txtPassword;

  /**
   * Last value passed to setIsLoading, false until first set. Change it through setIsLoading:
   * writing the field directly schedules no rebind.
   */
  @Bindable
  protected boolean mIsLoading;

  /**
   * Views arrive in the same order as the fields; the subclass passes them by array index.
   */
  protected FragmentLoginFiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView btnFacebook,
      Button btnForgot,
      MaterialButton btnLogin,
      MaterialButton btnScanLogin,
      MaterialButton btnSwitchAccount,
      ContactAddressView contactAddressView,
      ContactEmailView contactEmailView,
      ContactPhoneView contactPhoneView,
      ConstraintLayout contextView,
      LoadingIndicatorView loadingIndicator,
      TextView textViewVersion,
      TextInputEditText txtAccount,
      TextInputEditText txtPassword) {
    // _localFieldCount tells ViewDataBinding how many observed local fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFacebook = btnFacebook;
    this.btnForgot = btnForgot;
    this.btnLogin = btnLogin;
    this.btnScanLogin = btnScanLogin;
    this.btnSwitchAccount = btnSwitchAccount;
    this.contactAddressView = contactAddressView;
    this.contactEmailView = contactEmailView;
    this.contactPhoneView = contactPhoneView;
    this.contextView = contextView;
    this.loadingIndicator = loadingIndicator;
    this.textViewVersion = textViewVersion;
    this.txtAccount = txtAccount;
    this.txtPassword = txtPassword;
  }

  /**
   * Stores the value and schedules the rebind that shows or hides the loading indicator.
   */
  public abstract void setIsLoading(boolean isLoading);

  /**
   * Returns the stored value, not the indicator's visibility, so the two can differ until the
   * pending rebind runs.
   */
  public boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static FragmentLoginFiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with no parent and no attaching, so the root's layout
    // params are not resolved against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated view, and the view is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID tells inflateInternal which binding to build for the inflated tree.
    return ViewDataBinding.<FragmentLoginFiveBinding>inflateInternal(inflater, R.layout.fragment_login_five, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLoginFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginFiveBinding>inflateInternal(inflater, R.layout.fragment_login_five, null, false, component);
  }

  @NonNull
  public static FragmentLoginFiveBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginFiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the base class which binding to build for view, and the cast narrows its
    // ViewDataBinding result.
    return (FragmentLoginFiveBinding)bind(component, view, R.layout.fragment_login_five);
  }
}
