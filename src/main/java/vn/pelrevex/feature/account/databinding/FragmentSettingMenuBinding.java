/*
 * Declares the typed handle for the account settings menu layout. It exposes the app bar, the
 * toolbar, three menu item views (change password, change username, link email) and one isLoading
 * flag. The static factories hand R.layout.fragment_setting_menu to ViewDataBinding, which builds
 * the concrete subclass, and the constructor only stores the supplied views. The abstract setter's
 * implementation saves the flag here and schedules a rebind. getIsLoading returns the saved value.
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
 * Data-binding base for fragment_setting_menu.
 */
public abstract class FragmentSettingMenuBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final vn.pelrevex.feature.share.views.menu.MenuItemView changePassword;

  @NonNull
  public final vn.pelrevex.feature.share.views.menu.MenuItemView changeUsername;

  @NonNull
  public final vn.pelrevex.feature.share.views.menu.MenuItemView linkEmail;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar topAppBar;

  @Bindable
  protected boolean mIsLoading;

  /**
   * The three menu items arrive already cast. The subclass decides which found view goes into each
   * parameter.
   */
  protected FragmentSettingMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBarLayout, vn.pelrevex.feature.share.views.menu.MenuItemView changePassword, vn.pelrevex.feature.share.views.menu.MenuItemView changeUsername, vn.pelrevex.feature.share.views.menu.MenuItemView linkEmail, com.google.android.material.appbar.MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.changePassword = changePassword;
    this.changeUsername = changeUsername;
    this.linkEmail = linkEmail;
    this.topAppBar = topAppBar;
  }

  /**
   * Takes effect on the views only during the next binding pass.
   */
  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static FragmentSettingMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The supplied component is used for this inflation only.
    return ViewDataBinding.<FragmentSettingMenuBinding>inflateInternal(inflater, R.layout.fragment_setting_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false: the caller attaches the returned root itself.
    return ViewDataBinding.<FragmentSettingMenuBinding>inflateInternal(inflater, R.layout.fragment_setting_menu, null, false, component);
  }

  /**
   * Expects the root of an inflated fragment_setting_menu layout, as the cast assumes.
   */
  public static FragmentSettingMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSettingMenuBinding)bind(component, view, R.layout.fragment_setting_menu);
  }
}
