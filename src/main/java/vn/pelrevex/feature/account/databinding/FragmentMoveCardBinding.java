/*
 * Declares typed references to the views of the move-card layout, three bindable flags and static
 * entry points that inflate or bind that layout. A subclass passes the views to the constructor,
 * which stores them in final fields. Each flag setter is abstract, so the subclass controls how a
 * change reaches the views, and the getters read the protected fields directly. Overloads without
 * a component use DataBindingUtil's default component, and every one resolves to
 * R.layout.fragment_move_card.
 */
package vn.pelrevex.feature.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.feature.account.R;
import vn.pelrevex.feature.share.form.FormInputTextNumberView;
import vn.pelrevex.feature.share.form.FormInputTextSelectView;
import vn.pelrevex.feature.share.form.FormInputTextUnitView;
import vn.pelrevex.feature.share.form.FormInputTextView;

public abstract class FragmentMoveCardBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final FormInputTextView cardType;

  @NonNull
  public final LoadingIndicatorView loading;

  @NonNull
  public final FormInputTextNumberView numberOfCard;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final FormInputTextSelectView servicePackSelector;

  @NonNull
  public final FormInputTextSelectView sourceAccount;

  @NonNull
  public final FormInputTextUnitView sourceWallet;

  @NonNull
  public final FormInputTextSelectView targetAccount;

  @NonNull
  public final FormInputTextUnitView targetWallet;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Like the other two flags, a primitive that stays false until its setter runs.
   */
  @Bindable
  protected boolean mIsHasSourceWallet;

  @Bindable
  protected boolean mIsHasTargetWallet;

  @Bindable
  protected boolean mIsEnoughInfo;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The twelve views are
   * stored exactly as passed.
   */
  protected FragmentMoveCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, MaterialButton btnSubmit, FormInputTextView cardType,
      LoadingIndicatorView loading, FormInputTextNumberView numberOfCard, ScrollView scrollView,
      FormInputTextSelectView servicePackSelector, FormInputTextSelectView sourceAccount,
      FormInputTextUnitView sourceWallet, FormInputTextSelectView targetAccount,
      FormInputTextUnitView targetWallet, MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnSubmit = btnSubmit;
    this.cardType = cardType;
    this.loading = loading;
    this.numberOfCard = numberOfCard;
    this.scrollView = scrollView;
    this.servicePackSelector = servicePackSelector;
    this.sourceAccount = sourceAccount;
    this.sourceWallet = sourceWallet;
    this.targetAccount = targetAccount;
    this.targetWallet = targetWallet;
    this.topAppBar = topAppBar;
  }

  /**
   * The subclass must store the value and request a rebind for the change to reach the views.
   */
  public abstract void setIsHasSourceWallet(boolean isHasSourceWallet);

  public boolean getIsHasSourceWallet() {
    return this.mIsHasSourceWallet;
  }

  public abstract void setIsHasTargetWallet(boolean isHasTargetWallet);

  public boolean getIsHasTargetWallet() {
    return this.mIsHasTargetWallet;
  }

  /**
   * Abstract like the other setters. The subclass records the value that getIsEnoughInfo returns.
   */
  public abstract void setIsEnoughInfo(boolean isEnoughInfo);

  public boolean getIsEnoughInfo() {
    return this.mIsEnoughInfo;
  }

  @NonNull
  public static FragmentMoveCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMoveCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoveCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentMoveCardBinding>inflateInternal(inflater, R.layout.fragment_move_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMoveCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMoveCardBinding>inflateInternal(inflater, R.layout.fragment_move_card, null, false, component);
  }

  /**
   * Works on a view tree that already exists, whose root must come from fragment_move_card.
   */
  public static FragmentMoveCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoveCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id matching this binding's layout.
    return (FragmentMoveCardBinding)bind(component, view, R.layout.fragment_move_card);
  }
}
