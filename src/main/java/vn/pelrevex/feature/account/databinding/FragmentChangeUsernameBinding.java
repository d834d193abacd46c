/*
 * Gives typed access to the views of the fragment_change_username layout and to the boolean
 * isLoading. It builds instances by inflating that layout or by wrapping a view inflated from it.
 * The loading indicator has no public field; FragmentChangeUsernameBindingImpl holds it privately,
 * so setIsLoading is the only way to affect it from outside. The overloads without a component
 * supply DataBindingUtil.getDefaultComponent().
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
 * Data-binding base for fragment_change_username.
 */
public abstract class FragmentChangeUsernameBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnSave;

  /**
   * A LinearLayout sitting inside a ConstraintLayout root held by the subclass.
   */
  @NonNull
  public final android.widget.LinearLayout contextView;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar topAppBar;

  /**
   * The single text entry of the layout; callers read the entered name from it.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText txtUsername;

  /**
   * Starts false and is updated only by setIsLoading.
   */
  @Bindable
  protected boolean mIsLoading;

  /**
   * The views are stored in the order they are received and never reassigned.
   */
  protected FragmentChangeUsernameBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBarLayout, com.google.android.material.button.MaterialButton btnSave, android.widget.LinearLayout contextView, com.google.android.material.appbar.MaterialToolbar topAppBar, com.google.android.material.textfield.TextInputEditText txtUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnSave = btnSave;
    this.contextView = contextView;
    this.topAppBar = topAppBar;
    this.txtUsername = txtUsername;
  }

  /**
   * The subclass stores the value, flags it and requests a rebind.
   */
  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static FragmentChangeUsernameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeUsernameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangeUsernameBinding>inflateInternal(inflater, R.layout.fragment_change_username, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangeUsernameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeUsernameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root unattached.
    return ViewDataBinding.<FragmentChangeUsernameBinding>inflateInternal(inflater, R.layout.fragment_change_username, null, false, component);
  }

  public static FragmentChangeUsernameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangeUsernameBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_change_username, since the result is cast to this type.
    return (FragmentChangeUsernameBinding)bind(component, view, R.layout.fragment_change_username);
  }
}
