/*
 * Wraps the login screen layout so callers get typed references to its views instead of looking
 * each one up by id. inflate loads R.layout.fragment_login, optionally adds it to a parent, and
 * hands the root to bind. bind searches the root for each required child in a fixed order and
 * passes them all to the private constructor. If any lookup returns null, bind throws instead, so
 * a caller holds either a binding with every field filled or no binding at all.
 */
package vn.pelrevex.android.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import vn.pelrevex.android.R;
import vn.pelrevex.common.views.LoadingIndicatorView;

/**
 * Immutable holder: every field is final and set once by the constructor, which only bind calls
 * after checking each view.
 */
public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same root object here and as contextView, so both fields
   * refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout assistantSection;

  @NonNull
  public final Button btnForgot;

  @NonNull
  public final MaterialButton btnHotline;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final MaterialButton btnScanLogin;

  @NonNull
  public final MaterialButton btnSwitchAccount;

  /**
   * Not found by id like the other fields: bind casts the root view itself into this field.
   */
  @NonNull
  public final ConstraintLayout contextView;

  @NonNull
  public final ConstraintLayout hotlineSection;

  @NonNull
  public final ImageView imgLogo;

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
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup has succeeded.
   */
  private FragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout assistantSection, @NonNull Button btnForgot,
      @NonNull MaterialButton btnHotline, @NonNull MaterialButton btnLogin,
      @NonNull MaterialButton btnScanLogin, @NonNull MaterialButton btnSwitchAccount,
      @NonNull ConstraintLayout contextView, @NonNull ConstraintLayout hotlineSection,
      @NonNull ImageView imgLogo, @NonNull LoadingIndicatorView loadingIndicator,
      @NonNull LinearLayout loginStack, @NonNull ConstraintLayout logoView,
      @NonNull TextInputLayout textInputLayoutAccount,
      @NonNull TextInputLayout textInputLayoutPassword, @NonNull TextView textViewVersion,
      @NonNull TextInputEditText txtAccount, @NonNull TextView txtError,
      @NonNull TextInputEditText txtPassword) {
    this.rootView = rootView;
    this.assistantSection = assistantSection;
    this.btnForgot = btnForgot;
    this.btnHotline = btnHotline;
    this.btnLogin = btnLogin;
    this.btnScanLogin = btnScanLogin;
    this.btnSwitchAccount = btnSwitchAccount;
    this.contextView = contextView;
    this.hotlineSection = hotlineSection;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no parent layout params are applied to the root during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root rather than
    // the parent; attaching is done by hand below. A true attachToParent therefore needs a
    // non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the new tree, so a layout without any of the required ids fails here rather than
    // later when a field is used.
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each search so that, after a break, it still holds the id of the view that
    // was not found and the code below the block can name it.
    missingId: {
      id = R.id.assistantSection;
      ConstraintLayout assistantSection = ViewBindings.findChildViewById(rootView, id);
      if (assistantSection == null) {
        break missingId;
      }

      id = R.id.btnForgot;
      Button btnForgot = ViewBindings.findChildViewById(rootView, id);
      if (btnForgot == null) {
        break missingId;
      }

      id = R.id.btnHotline;
      MaterialButton btnHotline = ViewBindings.findChildViewById(rootView, id);
      if (btnHotline == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnScanLogin;
      MaterialButton btnScanLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnScanLogin == null) {
        break missingId;
      }

      id = R.id.btn_switch_account;
      MaterialButton btnSwitchAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchAccount == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a ConstraintLayout fails
      // with ClassCastException rather than the missing-view message.
      ConstraintLayout contextView = (ConstraintLayout) rootView;

      id = R.id.hotlineSection;
      ConstraintLayout hotlineSection = ViewBindings.findChildViewById(rootView, id);
      if (hotlineSection == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      LoadingIndicatorView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.loginStack;
      LinearLayout loginStack = ViewBindings.findChildViewById(rootView, id);
      if (loginStack == null) {
        break missingId;
      }

      id = R.id.logoView;
      ConstraintLayout logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = R.id.textInputLayoutAccount;
      TextInputLayout textInputLayoutAccount = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutAccount == null) {
        break missingId;
      }

      id = R.id.textInputLayoutPassword;
      TextInputLayout textInputLayoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutPassword == null) {
        break missingId;
      }

      id = R.id.textViewVersion;
      TextView textViewVersion = ViewBindings.findChildViewById(rootView, id);
      if (textViewVersion == null) {
        break missingId;
      }

      id = R.id.txtAccount;
      TextInputEditText txtAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtAccount == null) {
        break missingId;
      }

      id = R.id.txtError;
      TextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.txtPassword;
      TextInputEditText txtPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtPassword == null) {
        break missingId;
      }

      // Reached only when every search above found a view; the root is cast again for the rootView
      // field.
      return new FragmentLoginBinding((ConstraintLayout) rootView, assistantSection, btnForgot,
          btnHotline, btnLogin, btnScanLogin, btnSwitchAccount, contextView, hotlineSection,
          imgLogo, loadingIndicator, loginStack, logoView, textInputLayoutAccount,
          textInputLayoutPassword, textViewVersion, txtAccount, txtError, txtPassword);
    }
    // Turns the int id into its full resource name in package:type/entry form, so the message
    // names the view; for example, a missing btnLogin would be reported with a name ending in
    // id/btnLogin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
