/*
 * Holds typed references to the views of the fragment_login_z18 layout together with the bindable
 * isLoading value, and offers static factories that inflate or bind that layout. Every factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the fragment_login_z18
 * layout id. The overloads without a component pass DataBindingUtil.getDefaultComponent(). The
 * view fields are set once, in the constructor, from views the subclass has already located and
 * cast. Storing isLoading and scheduling the rebind that applies it are left to the subclass.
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

import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.feature.auth.R;
import vn.pelrevex.feature.auth.common.ContactPhoneView;
import vn.pelrevex.feature.auth.common.ContactWebsiteView;

/**
 * Abstract so that the concrete subclass supplies the view lookup and the binding logic, while
 * callers hold this type for the view fields and the factory methods.
 */
public abstract class FragmentLoginZ18Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout assistantSection;

  @NonNull
  public final Button btnForgot;

  @NonNull
  public final MaterialButton btnHotlineTechnical;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final MaterialButton btnScanLogin;

  @NonNull
  public final MaterialButton btnSwitchAccount;

  @NonNull
  public final MaterialButton btnWarranty;

  @NonNull
  public final ContactPhoneView contactPhoneView;

  @NonNull
  public final ConstraintLayout contactView;

  @NonNull
  public final ContactWebsiteView contactWebsiteView;

  @NonNull
  public final ConstraintLayout contextView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LoadingIndicatorView loadingIndicator;

  @NonNull
  public final LinearLayout loginStack;

  @NonNull
  public final ConstraintLayout logoView;

  @NonNull
  public final LinearLayout serviceInfoView;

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
   * Backing value for the isLoading binding variable; it is written through setIsLoading, and
   * getIsLoading only reads it back without touching any view.
   */
  @Bindable
  protected boolean mIsLoading;

  /**
   * Receives views the subclass has already found and cast, in this fixed parameter order;
   * _localFieldCount is the number of observable fields the binding watches, passed straight to
   * ViewDataBinding.
   */
  protected FragmentLoginZ18Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout assistantSection, Button btnForgot, MaterialButton btnHotlineTechnical,
      MaterialButton btnLogin, MaterialButton btnScanLogin, MaterialButton btnSwitchAccount,
      MaterialButton btnWarranty, ContactPhoneView contactPhoneView, ConstraintLayout contactView,
      ContactWebsiteView contactWebsiteView, ConstraintLayout contextView, ImageView imgLogo,
      LoadingIndicatorView loadingIndicator, LinearLayout loginStack, ConstraintLayout logoView,
      LinearLayout serviceInfoView, TextInputLayout textInputLayoutAccount,
      TextInputLayout textInputLayoutPassword, TextView textViewVersion,
      TextInputEditText txtAccount, TextView txtError, TextInputEditText txtPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assistantSection = assistantSection;
    this.btnForgot = btnForgot;
    this.btnHotlineTechnical = btnHotlineTechnical;
    this.btnLogin = btnLogin;
    this.btnScanLogin = btnScanLogin;
    this.btnSwitchAccount = btnSwitchAccount;
    this.btnWarranty = btnWarranty;
    this.contactPhoneView = contactPhoneView;
    this.contactView = contactView;
    this.contactWebsiteView = contactWebsiteView;
    this.contextView = contextView;
    this.imgLogo = imgLogo;
    this.loadingIndicator = loadingIndicator;
    this.loginStack = loginStack;
    this.logoView = logoView;
    this.serviceInfoView = serviceInfoView;
    this.textInputLayoutAccount = textInputLayoutAccount;
    this.textInputLayoutPassword = textInputLayoutPassword;
    this.textViewVersion = textViewVersion;
    this.txtAccount = txtAccount;
    this.txtError = txtError;
    this.txtPassword = txtPassword;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind, so writing mIsLoading
   * directly would leave the loading indicator out of step.
   */
  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static FragmentLoginZ18Binding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload, which inflates with no parent, so the returned
    // root is detached and gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginZ18Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; as with LayoutInflater, attachToRoot true adds the
    // layout to root, while false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginZ18Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_login_z18 and returns its binding, typed through the generic parameter of
    // inflateInternal so no cast is needed here.
    return ViewDataBinding.<FragmentLoginZ18Binding>inflateInternal(inflater, R.layout.fragment_login_z18, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLoginZ18Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is created unattached, matching the plain
    // inflate(inflater) entry point.
    return ViewDataBinding.<FragmentLoginZ18Binding>inflateInternal(inflater, R.layout.fragment_login_z18, null, false, component);
  }

  @NonNull
  public static FragmentLoginZ18Binding bind(@NonNull View view) {
    // For a view that is already inflated: binds it with the default component instead of creating
    // new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginZ18Binding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the fragment_login_z18 layout id and the result of the base bind is
    // cast to this type.
    return (FragmentLoginZ18Binding)bind(component, view, R.layout.fragment_login_z18);
  }
}
