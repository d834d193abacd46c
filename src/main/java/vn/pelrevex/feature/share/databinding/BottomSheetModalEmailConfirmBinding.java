/*
 * Declares the binding for the email confirmation bottom sheet. It holds the coordinator root, a
 * confirm button, a loading indicator, a text input layout, the code field txtCode, a title and a
 * toolbar, plus one bindable boolean, isLoading. Every inflate and bind overload resolves to the
 * layout bottom_sheet_modal_email_confirm, and DataBindingUtil's default component is used when
 * none is passed. Only setIsLoading is abstract, so the subclass decides how the value reaches the
 * views, and getIsLoading returns the stored field.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public abstract class BottomSheetModalEmailConfirmBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout bottomSheetLayout;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final LoadingIndicatorView loadingIndicator;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final TextInputEditText txtCode;

  /**
   * Changes the moment setIsLoading runs, while the views reflect it only after the next rebind
   * pass, so getIsLoading can lead what the screen shows.
   */
  @Bindable
  protected boolean mIsLoading;

  /**
   * Stores the views handed in by the subclass, which come from its slot array in a different
   * order from the parameter list. _localFieldCount tells the base how many observable fields it
   * listens to.
   */
  protected BottomSheetModalEmailConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, CoordinatorLayout bottomSheetLayout, MaterialButton btnConfirm, LoadingIndicatorView loadingIndicator, TextInputLayout textInputLayout, MaterialTextView titleText, MaterialToolbar topAppBar, TextInputEditText txtCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetLayout = bottomSheetLayout;
    this.btnConfirm = btnConfirm;
    this.loadingIndicator = loadingIndicator;
    this.textInputLayout = textInputLayout;
    this.titleText = titleText;
    this.topAppBar = topAppBar;
    this.txtCode = txtCode;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static BottomSheetModalEmailConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; it differs from the overload above only in taking an explicit component,
   * which is passed on to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static BottomSheetModalEmailConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetModalEmailConfirmBinding>inflateInternal(inflater, R.layout.bottom_sheet_modal_email_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetModalEmailConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetModalEmailConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetModalEmailConfirmBinding>inflateInternal(inflater, R.layout.bottom_sheet_modal_email_confirm, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from bottom_sheet_modal_email_confirm instead of
   * inflating a new tree, and casts the base result to this type.
   */
  public static BottomSheetModalEmailConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetModalEmailConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetModalEmailConfirmBinding)bind(component, view, R.layout.bottom_sheet_modal_email_confirm);
  }
}
