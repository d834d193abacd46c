/*
 * Declares the profile-update sheet's view handles, its one bindable boolean isLoading, and the
 * static methods that inflate or bind R.layout.bottom_sheet_modal_profile_update. Fifteen views
 * arrive resolved through the constructor and are kept in final public fields for callers to use
 * directly. isLoading is written only by a subclass's setIsLoading and read back by getIsLoading.
 * The overloads without a component take DataBindingUtil's default and forward to the deprecated
 * overloads, which call inflateInternal or the base bind.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.feature.share.R;

public abstract class BottomSheetModalProfileUpdateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final CoordinatorLayout bottomSheetLayout;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final LinearLayout contextView;

  @NonNull
  public final LoadingIndicatorView loadingIndicator;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final MaterialTextView tvAccountName;

  @NonNull
  public final TextInputEditText txtAddress;

  @NonNull
  public final TextInputLayout txtAddressLayout;

  @NonNull
  public final TextInputEditText txtEmail;

  @NonNull
  public final TextInputLayout txtEmailLayout;

  @NonNull
  public final TextInputEditText txtName;

  @NonNull
  public final TextInputLayout txtNameLayout;

  @NonNull
  public final TextInputEditText txtPhone;

  @NonNull
  public final TextInputLayout txtPhoneLayout;

  /**
   * Stays false until a subclass writes it, since no code shown here assigns it.
   */
  @Bindable
  protected boolean mIsLoading;

  /**
   * Fifteen view arguments in alphabetical field order. Several share a type (four
   * TextInputEditText and four TextInputLayout), so a mismatch with the caller's order would
   * silently swap fields rather than fail a cast.
   */
  protected BottomSheetModalProfileUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatarImage, CoordinatorLayout bottomSheetLayout, MaterialButton btnSubmit, LinearLayout contextView, LoadingIndicatorView loadingIndicator, MaterialToolbar topAppBar, MaterialTextView tvAccountName, TextInputEditText txtAddress, TextInputLayout txtAddressLayout, TextInputEditText txtEmail, TextInputLayout txtEmailLayout, TextInputEditText txtName, TextInputLayout txtNameLayout, TextInputEditText txtPhone, TextInputLayout txtPhoneLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.bottomSheetLayout = bottomSheetLayout;
    this.btnSubmit = btnSubmit;
    this.contextView = contextView;
    this.loadingIndicator = loadingIndicator;
    this.topAppBar = topAppBar;
    this.tvAccountName = tvAccountName;
    this.txtAddress = txtAddress;
    this.txtAddressLayout = txtAddressLayout;
    this.txtEmail = txtEmail;
    this.txtEmailLayout = txtEmailLayout;
    this.txtName = txtName;
    this.txtNameLayout = txtNameLayout;
    this.txtPhone = txtPhone;
    this.txtPhoneLayout = txtPhoneLayout;
  }

  /**
   * Abstract, so every concrete binding must supply the setter. getIsLoading only reflects what
   * that implementation stores in mIsLoading.
   */
  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static BottomSheetModalProfileUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetModalProfileUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetModalProfileUpdateBinding>inflateInternal(inflater, R.layout.bottom_sheet_modal_profile_update, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetModalProfileUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetModalProfileUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the returned root is added by the caller.
    return ViewDataBinding.<BottomSheetModalProfileUpdateBinding>inflateInternal(inflater, R.layout.bottom_sheet_modal_profile_update, null, false, component);
  }

  public static BottomSheetModalProfileUpdateBinding bind(@NonNull View view) {
    // Uses the default component. The view must be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetModalProfileUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the base bind returns a binding for this layout.
    return (BottomSheetModalProfileUpdateBinding)bind(component, view, R.layout.bottom_sheet_modal_profile_update);
  }
}
