/*
 * Declares typed view fields and a bindable isLoading flag for the device move layout, plus static
 * factories that inflate or bind R.layout.fragment_business_device_move. Each inflate or bind
 * overload without a component fetches DataBindingUtil.getDefaultComponent() and forwards to the
 * deprecated overload that takes one. That overload calls inflateInternal or the generic bind.
 * Subclasses supply setIsLoading, and getIsLoading reads the protected mIsLoading they write.
 */
package vn.pelrevex.feature.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import vn.pelrevex.feature.share.form.FormInputTextSelectView;

public abstract class FragmentBusinessDeviceMoveBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton btnMove;

  @NonNull
  public final ConstraintLayout contextView;

  @NonNull
  public final LoadingIndicatorView loadingIndicator;

  @NonNull
  public final FormInputTextSelectView moveDevice;

  @NonNull
  public final FormInputTextSelectView targetAccount;

  @NonNull
  public final MaterialToolbar topAppBar;

  @Bindable
  protected boolean mIsLoading;

  /**
   * Parameters follow the field names in alphabetical order. moveDevice and targetAccount share
   * one type, so passing them swapped still compiles but stores each view under the other field.
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected FragmentBusinessDeviceMoveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, MaterialButton btnMove, ConstraintLayout contextView,
      LoadingIndicatorView loadingIndicator, FormInputTextSelectView moveDevice,
      FormInputTextSelectView targetAccount, MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnMove = btnMove;
    this.contextView = contextView;
    this.loadingIndicator = loadingIndicator;
    this.moveDevice = moveDevice;
    this.targetAccount = targetAccount;
    this.topAppBar = topAppBar;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static FragmentBusinessDeviceMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusinessDeviceMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentBusinessDeviceMoveBinding>inflateInternal(inflater, R.layout.fragment_business_device_move, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBusinessDeviceMoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusinessDeviceMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<FragmentBusinessDeviceMoveBinding>inflateInternal(inflater, R.layout.fragment_business_device_move, null, false, component);
  }

  public static FragmentBusinessDeviceMoveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBusinessDeviceMoveBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the generic bind result is cast to this type.
    return (FragmentBusinessDeviceMoveBinding)bind(component, view, R.layout.fragment_business_device_move);
  }
}
