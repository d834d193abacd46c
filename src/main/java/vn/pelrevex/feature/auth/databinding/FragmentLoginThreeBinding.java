/*
 * Gives typed access to the views of the fragment_login_three layout and holds one boolean layout
 * variable, isLoading. An instance comes from inflate, which inflates
 * R.layout.fragment_login_three, or from bind, which wraps a view tree that is already inflated.
 * Both go through ViewDataBinding and return the concrete subclass, which finds the views and
 * passes them to the protected constructor. The value lives in mIsLoading here, but only the
 * subclass's setIsLoading marks it changed and schedules the rebind that applies it.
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
import com.google.android.material.textfield.TextInputEditText;
import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.feature.auth.R;

/**
 * Views of fragment_login_three that LoginThreeFragment reads, plus the isLoading variable that shows the loading indicator.
 */
public abstract class FragmentLoginThreeBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so it keeps pointing at the
   * view that was found when the binding was created.
   */
  @NonNull
  public final Button btnForgot;

  @NonNull
  public final MaterialButton btnHotline;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final MaterialButton btnScanLogin;

  /**
   * Filled from the view with id btn_switch_account, so the field name and the layout id are
   * spelled differently.
   */
  @NonNull
  public final MaterialButton btnSwitchAccount;

  /**
   * The layout's root view: the subclass fills it from slot 0 of the mapped views, the slot that
   * holds the root passed in.
   */
  @NonNull
  public final ConstraintLayout contextView;

  /**
   * The only view the binding changes by itself: executeBindings in the subclass sets its
   * visibility from isLoading.
   */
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
  protected FragmentLoginThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnForgot,
      MaterialButton btnHotline,
      MaterialButton btnLogin,
      MaterialButton btnScanLogin,
      MaterialButton btnSwitchAccount,
      ConstraintLayout contextView,
      LoadingIndicatorView loadingIndicator,
      TextView textViewVersion,
      TextInputEditText txtAccount,
      TextInputEditText txtPassword) {
    // _localFieldCount is the number of observable objects the binding watches; the subclass
    // passes 0 because it watches none.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnForgot = btnForgot;
    this.btnHotline = btnHotline;
    this.btnLogin = btnLogin;
    this.btnScanLogin = btnScanLogin;
    this.btnSwitchAccount = btnSwitchAccount;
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
   * Reads the stored field directly, so it returns the last value set even before the scheduled
   * rebind has run.
   */
  public boolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * Uses the default binding component and no parent: it goes through the two-argument overload,
   * which passes a null root and false.
   */
  @NonNull
  public static FragmentLoginThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the two-argument variant; both give the layout id to
   * inflateInternal, which inflates the layout and returns the binding built for it.
   */
  @NonNull
  @Deprecated
  public static FragmentLoginThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginThreeBinding>inflateInternal(inflater, R.layout.fragment_login_three, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLoginThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginThreeBinding>inflateInternal(inflater, R.layout.fragment_login_three, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from fragment_login_three, using the default
   * component.
   */
  @NonNull
  public static FragmentLoginThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginThreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from this layout, because the layout id chooses which
    // binding class is built.
    return (FragmentLoginThreeBinding)bind(component, view, R.layout.fragment_login_three);
  }
}
