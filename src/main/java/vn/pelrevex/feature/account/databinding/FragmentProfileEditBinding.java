/*
 * Declares typed handles for the profile edit screen's views and an isLoading property, plus
 * static factories that turn fragment_profile_edit into a binding. Every factory resolves through
 * ViewDataBinding with R.layout.fragment_profile_edit. The concrete subclass looks up the views,
 * fills these fields and implements setIsLoading. The text fields carry no binding expressions, so
 * callers read and write them directly through these fields.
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
 * Data-binding base for fragment_profile_edit.
 */
public abstract class FragmentProfileEditBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final android.widget.ImageView avatarImage;

  @NonNull
  public final android.widget.ImageView btnCamera;

  @NonNull
  public final android.widget.LinearLayout contextView;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText profileAccount;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText profileAddress;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText profileEmail;

  /**
   * Each *Container field is a TextInputLayout, while the matching profileEmail, profileName and
   * profilePhone fields are TextInputEditText views. profileAccount and profileAddress have no
   * container field here.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout profileEmailContainer;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText profileName;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout profileNameContainer;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText profilePhone;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout profilePhoneContainer;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar topAppBar;

  /**
   * Holds the value last passed to setIsLoading and is false until then. It is updated before the
   * views are rebound.
   */
  @Bindable
  protected boolean mIsLoading;

  /**
   * Takes thirteen views in alphabetical order of field name. A subclass must pass its looked-up
   * views in exactly this order, because adjacent parameters share types and a misplaced view
   * would still compile.
   */
  protected FragmentProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBarLayout, android.widget.ImageView avatarImage, android.widget.ImageView btnCamera, android.widget.LinearLayout contextView, com.google.android.material.textfield.TextInputEditText profileAccount, com.google.android.material.textfield.TextInputEditText profileAddress, com.google.android.material.textfield.TextInputEditText profileEmail, com.google.android.material.textfield.TextInputLayout profileEmailContainer, com.google.android.material.textfield.TextInputEditText profileName, com.google.android.material.textfield.TextInputLayout profileNameContainer, com.google.android.material.textfield.TextInputEditText profilePhone, com.google.android.material.textfield.TextInputLayout profilePhoneContainer, com.google.android.material.appbar.MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.avatarImage = avatarImage;
    this.btnCamera = btnCamera;
    this.contextView = contextView;
    this.profileAccount = profileAccount;
    this.profileAddress = profileAddress;
    this.profileEmail = profileEmail;
    this.profileEmailContainer = profileEmailContainer;
    this.profileName = profileName;
    this.profileNameContainer = profileNameContainer;
    this.profilePhone = profilePhone;
    this.profilePhoneContainer = profilePhoneContainer;
    this.topAppBar = topAppBar;
  }

  /**
   * The subclass stores the flag, marks it dirty and schedules a rebind of the loading view.
   */
  public abstract void setIsLoading(boolean isLoading);

  /**
   * Returns the stored flag, which may be ahead of the loading view until the pending rebind runs.
   */
  public boolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * Inflates under root with the default component. Root supplies layout parameters even when
   * attachToRoot is false.
   */
  @NonNull
  public static FragmentProfileEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Like the form above, but the binding component comes from the caller.
   */
  @NonNull
  @Deprecated
  public static FragmentProfileEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileEditBinding>inflateInternal(inflater, R.layout.fragment_profile_edit, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the new root has no parent layout
   * parameters yet.
   */
  @NonNull
  public static FragmentProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the one-argument form, with the component given by the caller.
   */
  @NonNull
  @Deprecated
  public static FragmentProfileEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileEditBinding>inflateInternal(inflater, R.layout.fragment_profile_edit, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_profile_edit with the default component instead of
   * inflating a new tree.
   */
  public static FragmentProfileEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves the binding for the given view and layout, then casts it to this type.
   */
  @Deprecated
  public static FragmentProfileEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProfileEditBinding)bind(component, view, R.layout.fragment_profile_edit);
  }
}
