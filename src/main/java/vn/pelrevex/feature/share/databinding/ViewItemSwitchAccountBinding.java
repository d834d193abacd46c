/*
 * Exposes the switch-account row layout as a binding with three bindable variables: a click
 * listener, a long-click listener and a Login. It publishes no view fields, so callers reach the
 * row only through these variables or the root view. Its static methods inflate
 * view_item_switch_account or wrap a view inflated from it. The concrete subclass decides how each
 * variable change reaches the views.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.pelrevex.domain.models.login.Login;
import vn.pelrevex.feature.share.R;

public abstract class ViewItemSwitchAccountBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected View.OnLongClickListener mLongClickListener;

  @Bindable
  protected Login mViewModel;

  /**
   * Takes no views, because the views this layout uses stay private in the subclass.
   */
  protected ViewItemSwitchAccountBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass's setter also marks the listener dirty and requests a rebind, so the listener is
   * applied on the next binding pass.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * As with the click listener, the value is kept in mLongClickListener and read back by
   * getLongClickListener.
   */
  public abstract void setLongClickListener(@Nullable View.OnLongClickListener longClickListener);

  @Nullable
  public View.OnLongClickListener getLongClickListener() {
    return mLongClickListener;
  }

  /**
   * The Login's username becomes the row's text. A null Login sets that text to null.
   */
  public abstract void setViewModel(@Nullable Login viewModel);

  @Nullable
  public Login getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewItemSwitchAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemSwitchAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_item_switch_account. attachToRoot decides whether root becomes the row's
    // parent or only supplies layout parameters.
    return ViewDataBinding.<ViewItemSwitchAccountBinding>inflateInternal(inflater, R.layout.view_item_switch_account, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemSwitchAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemSwitchAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the returned row stays detached until the caller adds it.
    return ViewDataBinding.<ViewItemSwitchAccountBinding>inflateInternal(inflater, R.layout.view_item_switch_account, null, false, component);
  }

  public static ViewItemSwitchAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemSwitchAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from view_item_switch_account.
    return (ViewItemSwitchAccountBinding)bind(component, view, R.layout.view_item_switch_account);
  }
}
