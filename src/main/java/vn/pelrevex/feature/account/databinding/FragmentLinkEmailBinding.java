/*
 * Gives the fragment for fragment_link_email direct references to its toolbar, hint text, email
 * input and save and remove-email buttons, plus a bindable isLoading flag. Only isLoading feeds a
 * binding. Its setter is abstract and implemented by the Impl, which requests a rebind, while
 * getIsLoading returns the last stored value. inflate builds the tree from
 * R.layout.fragment_link_email through ViewDataBinding, and bind attaches to a tree inflated
 * elsewhere. Overloads without a component default to DataBindingUtil's component.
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
 * Data-binding base for fragment_link_email.
 */
public abstract class FragmentLinkEmailBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  /**
   * The Impl binds none of the button or text fields; they are only references for the fragment
   * code.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton btnRemoveEmail;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnSave;

  @NonNull
  public final android.widget.LinearLayout contextView;

  @NonNull
  public final android.widget.TextView hintInfo;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar topAppBar;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText txtEmail;

  /**
   * Defaults to false. setIsLoading in the Impl is the only writer shown.
   */
  @Bindable
  protected boolean mIsLoading;

  /**
   * Receives the views in the order the Impl casts them from its slot array; the Impl passes 0 for
   * _localFieldCount.
   */
  protected FragmentLinkEmailBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBarLayout, com.google.android.material.button.MaterialButton btnRemoveEmail, com.google.android.material.button.MaterialButton btnSave, android.widget.LinearLayout contextView, android.widget.TextView hintInfo, com.google.android.material.appbar.MaterialToolbar topAppBar, com.google.android.material.textfield.TextInputEditText txtEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnRemoveEmail = btnRemoveEmail;
    this.btnSave = btnSave;
    this.contextView = contextView;
    this.hintInfo = hintInfo;
    this.topAppBar = topAppBar;
    this.txtEmail = txtEmail;
  }

  /**
   * Abstract, so the Impl can add dirty tracking and a rebind request.
   */
  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static FragmentLinkEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLinkEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding built for it, typed to this
    // class.
    return ViewDataBinding.<FragmentLinkEmailBinding>inflateInternal(inflater, R.layout.fragment_link_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLinkEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLinkEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached to one.
    return ViewDataBinding.<FragmentLinkEmailBinding>inflateInternal(inflater, R.layout.fragment_link_email, null, false, component);
  }

  public static FragmentLinkEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLinkEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_link_email tree.
    return (FragmentLinkEmailBinding)bind(component, view, R.layout.fragment_link_email);
  }
}
