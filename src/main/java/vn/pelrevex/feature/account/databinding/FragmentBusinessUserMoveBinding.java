/*
 * Gives typed access to the views of the fragment_business_user_move layout and to one boolean
 * variable, isLoading. It builds instances either by inflating that layout or by wrapping a view
 * already inflated from it. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and end in forms that call ViewDataBinding.inflateInternal
 * or bind with this layout's id. The view fields are set once in the constructor. mIsLoading
 * changes only through the abstract setIsLoading and is read back by getIsLoading.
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
 * Data-binding base for fragment_business_user_move.
 */
public abstract class FragmentBusinessUserMoveBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnMove;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contextView;

  /**
   * The only view whose state isLoading drives: FragmentBusinessUserMoveBindingImpl passes it to
   * bindIsGone with the inverse of mIsLoading.
   */
  @NonNull
  public final vn.pelrevex.common.views.LoadingIndicatorView loadingIndicator;

  @NonNull
  public final vn.pelrevex.feature.share.form.FormInputTextSelectView moveAccount;

  /**
   * Has the same type as moveAccount, so the two are told apart only by field, never by type.
   */
  @NonNull
  public final vn.pelrevex.feature.share.form.FormInputTextSelectView targetAccount;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar topAppBar;

  /**
   * Starts false and is written only by setIsLoading, so getIsLoading returns the last value set
   * even before a pending rebind has run.
   */
  @Bindable
  protected boolean mIsLoading;

  /**
   * Receives views the subclass has already located and stores them unchanged; _localFieldCount
   * goes straight to ViewDataBinding.
   */
  protected FragmentBusinessUserMoveBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBarLayout, com.google.android.material.button.MaterialButton btnMove, androidx.constraintlayout.widget.ConstraintLayout contextView, vn.pelrevex.common.views.LoadingIndicatorView loadingIndicator, vn.pelrevex.feature.share.form.FormInputTextSelectView moveAccount, vn.pelrevex.feature.share.form.FormInputTextSelectView targetAccount, com.google.android.material.appbar.MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnMove = btnMove;
    this.contextView = contextView;
    this.loadingIndicator = loadingIndicator;
    this.moveAccount = moveAccount;
    this.targetAccount = targetAccount;
    this.topAppBar = topAppBar;
  }

  /**
   * The implementation must store the value in mIsLoading and schedule a rebind; the views change
   * only when bindings next execute.
   */
  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static FragmentBusinessUserMoveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusinessUserMoveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBusinessUserMoveBinding>inflateInternal(inflater, R.layout.fragment_business_user_move, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBusinessUserMoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusinessUserMoveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the inflated root comes back unattached to
    // any container.
    return ViewDataBinding.<FragmentBusinessUserMoveBinding>inflateInternal(inflater, R.layout.fragment_business_user_move, null, false, component);
  }

  public static FragmentBusinessUserMoveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBusinessUserMoveBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_business_user_move, because the result is
    // cast to this type.
    return (FragmentBusinessUserMoveBinding)bind(component, view, R.layout.fragment_business_user_move);
  }
}
