/*
 * Declares typed view fields for the business user add form and a bindable isLoading flag. Also
 * provides static factories that inflate or bind R.layout.fragment_business_user_add. Overloads
 * without a component fetch DataBindingUtil.getDefaultComponent() and forward to deprecated
 * overloads, which call inflateInternal or the generic bind. Subclasses implement setIsLoading,
 * and getIsLoading returns the protected mIsLoading they write.
 */
package vn.pelrevex.feature.account.databinding;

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
import com.google.android.material.button.MaterialButton;

import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.feature.account.R;
import vn.pelrevex.feature.share.form.FormInputTextPhoneView;
import vn.pelrevex.feature.share.form.FormInputTextSelectView;
import vn.pelrevex.feature.share.form.FormInputTextView;

public abstract class FragmentBusinessUserAddBinding extends ViewDataBinding {
  @NonNull
  public final FormInputTextView address;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final ConstraintLayout contextView;

  @NonNull
  public final FormInputTextView description;

  @NonNull
  public final LoadingIndicatorView loadingIndicator;

  @NonNull
  public final FormInputTextView name;

  @NonNull
  public final FormInputTextSelectView parentAccount;

  /**
   * password and passwordRepeat are separate views of the same type; each keeps its own reference.
   */
  @NonNull
  public final FormInputTextView password;

  @NonNull
  public final FormInputTextView passwordRepeat;

  @NonNull
  public final FormInputTextPhoneView phone;

  @NonNull
  public final FormInputTextSelectView role;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final FormInputTextSelectView timeZone;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final FormInputTextView username;

  @Bindable
  protected boolean mIsLoading;

  /**
   * Parameters follow the field names in alphabetical order. Six share the type FormInputTextView
   * and three share FormInputTextSelectView. Passing two of those swapped still compiles but
   * stores each view under the wrong field, so a subclass must keep this exact order.
   */
  protected FragmentBusinessUserAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FormInputTextView address, AppBarLayout appBarLayout,
      MaterialButton btnSave, ConstraintLayout contextView, FormInputTextView description,
      LoadingIndicatorView loadingIndicator, FormInputTextView name,
      FormInputTextSelectView parentAccount, FormInputTextView password,
      FormInputTextView passwordRepeat, FormInputTextPhoneView phone, FormInputTextSelectView role,
      ScrollView scrollView, FormInputTextSelectView timeZone, MaterialToolbar topAppBar,
      FormInputTextView username) {
    // The superclass receives the component, root and observable field count before any view field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.appBarLayout = appBarLayout;
    this.btnSave = btnSave;
    this.contextView = contextView;
    this.description = description;
    this.loadingIndicator = loadingIndicator;
    this.name = name;
    this.parentAccount = parentAccount;
    this.password = password;
    this.passwordRepeat = passwordRepeat;
    this.phone = phone;
    this.role = role;
    this.scrollView = scrollView;
    this.timeZone = timeZone;
    this.topAppBar = topAppBar;
    this.username = username;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static FragmentBusinessUserAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; the overload it calls is deprecated only for direct
    // use.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusinessUserAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the form is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentBusinessUserAddBinding>inflateInternal(inflater, R.layout.fragment_business_user_add, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBusinessUserAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, passing the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusinessUserAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached.
    return ViewDataBinding.<FragmentBusinessUserAddBinding>inflateInternal(inflater, R.layout.fragment_business_user_add, null, false, component);
  }

  public static FragmentBusinessUserAddBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBusinessUserAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the generic bind result is cast to this type.
    return (FragmentBusinessUserAddBinding)bind(component, view, R.layout.fragment_business_user_add);
  }
}
