/*
 * Declares the binding contract for the forgot-password bottom sheet. It holds final references to
 * the app bar, toolbar, email field, submit and back buttons, form containers and loading
 * indicator, plus one bindable isLoading flag. Every inflate and bind overload resolves against
 * bottom_sheet_modal_forgot_password, so the returned object is the subclass tied to that layout.
 * Callers obtain a binding first and then drive the loading state through setIsLoading.
 * getIsLoading returns the protected field as it stands.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.feature.share.R;

public abstract class BottomSheetModalForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RelativeLayout bottomSheetLayout;

  @NonNull
  public final MaterialButton btnBackToLogin;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final RelativeLayout contextView;

  @NonNull
  public final LoadingIndicatorView loadingIndicator;

  @NonNull
  public final ConstraintLayout loginForm;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final TextInputEditText txtEmail;

  /**
   * Backing value read by getIsLoading; it is false until setIsLoading writes it.
   */
  @Bindable
  protected boolean mIsLoading;

  /**
   * Only assigns the view references in the order given. The subclass decides which array slot
   * feeds each parameter.
   */
  protected BottomSheetModalForgotPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, RelativeLayout bottomSheetLayout,
      MaterialButton btnBackToLogin, MaterialButton btnSubmit, RelativeLayout contextView,
      LoadingIndicatorView loadingIndicator, ConstraintLayout loginForm,
      TextInputLayout textInputLayout, MaterialToolbar topAppBar, TextInputEditText txtEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bottomSheetLayout = bottomSheetLayout;
    this.btnBackToLogin = btnBackToLogin;
    this.btnSubmit = btnSubmit;
    this.contextView = contextView;
    this.loadingIndicator = loadingIndicator;
    this.loginForm = loginForm;
    this.textInputLayout = textInputLayout;
    this.topAppBar = topAppBar;
    this.txtEmail = txtEmail;
  }

  /**
   * The implementing class in this package stores the value, sets dirty bit 0x1, notifies
   * listeners and requests a rebind.
   */
  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * Delegates to the four-argument overload with the default binding component.
   */
  @NonNull
  public static BottomSheetModalForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null. With attachToRoot true, the inflated tree is added to root; otherwise root
   * only lends layout parameters.
   */
  @NonNull
  @Deprecated
  public static BottomSheetModalForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetModalForgotPasswordBinding>inflateInternal(inflater, R.layout.bottom_sheet_modal_forgot_password, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so no parent layout parameters apply.
   */
  @NonNull
  public static BottomSheetModalForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetModalForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetModalForgotPasswordBinding>inflateInternal(inflater, R.layout.bottom_sheet_modal_forgot_password, null, false, component);
  }

  /**
   * Binds an existing view tree of this layout instead of inflating a new one.
   */
  @NonNull
  public static BottomSheetModalForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetModalForgotPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the concrete binding through ViewDataBinding.bind with the layout id, then casts it
    // to this type.
    return (BottomSheetModalForgotPasswordBinding)bind(component, view, R.layout.bottom_sheet_modal_forgot_password);
  }
}
