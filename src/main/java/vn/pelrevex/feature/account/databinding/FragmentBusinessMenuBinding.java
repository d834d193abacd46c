/*
 * Holds typed references to the views of the business menu layout and a bindable isLoading flag.
 * Offers static inflate and bind entry points for R.layout.fragment_business_menu. Overloads
 * without a component look up DataBindingUtil.getDefaultComponent() and forward to deprecated
 * overloads, which call inflateInternal or the generic bind. Subclasses implement setIsLoading,
 * and getIsLoading returns mIsLoading as they last stored it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.feature.account.R;
import vn.pelrevex.feature.share.views.business.BalanceView;
import vn.pelrevex.feature.share.views.business.DashBoardView;

public abstract class FragmentBusinessMenuBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BalanceView balanceView;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final LoadingIndicatorView loadingIndicator;

  @NonNull
  public final DashBoardView overView;

  @NonNull
  public final MaterialToolbar topAppBar;

  @Bindable
  protected boolean mIsLoading;

  /**
   * Parameters follow the field names alphabetically and each is stored unchanged in its final
   * field. The superclass gets the component, root and observable field count first.
   */
  protected FragmentBusinessMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, BalanceView balanceView, RecyclerView itemList,
      LoadingIndicatorView loadingIndicator, DashBoardView overView, MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.balanceView = balanceView;
    this.itemList = itemList;
    this.loadingIndicator = loadingIndicator;
    this.overView = overView;
    this.topAppBar = topAppBar;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static FragmentBusinessMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusinessMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the result is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentBusinessMenuBinding>inflateInternal(inflater, R.layout.fragment_business_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBusinessMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusinessMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is detached.
    return ViewDataBinding.<FragmentBusinessMenuBinding>inflateInternal(inflater, R.layout.fragment_business_menu, null, false, component);
  }

  public static FragmentBusinessMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBusinessMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the generic result is cast to this type.
    return (FragmentBusinessMenuBinding)bind(component, view, R.layout.fragment_business_menu);
  }
}
