/*
 * Declares the data-bound view holder for the account screen. It covers an app bar and toolbar, a
 * profile card, three card sections named business, manage and support, a series of menu item
 * views, a sign-out button, a version label and a loading indicator. Its one bindable variable,
 * isLoading, has an abstract setter that a subclass implements; getIsLoading returns the stored
 * field. The inflate and bind overloads all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_account. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(), while the deprecated ones take one explicitly.
 */
package vn.pelrevex.feature.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.common.views.account.AccountProfileCardView;
import vn.pelrevex.feature.account.R;
import vn.pelrevex.feature.share.views.menu.MenuItemView;

public abstract class FragmentAccountBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton btnSignOut;

  @NonNull
  public final ConstraintLayout contextView;

  @NonNull
  public final LoadingIndicatorView loadingIndicator;

  @NonNull
  public final MenuItemView menuBusiness;

  @NonNull
  public final MenuItemView menuContactSupplier;

  @NonNull
  public final MenuItemView menuDocument;

  @NonNull
  public final MenuItemView menuDownloadVideo;

  @NonNull
  public final MenuItemView menuFence;

  @NonNull
  public final MenuItemView menuLandmark;

  @NonNull
  public final MenuItemView menuManagementDriver;

  @NonNull
  public final MenuItemView menuNotice;

  @NonNull
  public final MenuItemView menuRateApp;

  @NonNull
  public final MenuItemView menuReminder;

  @NonNull
  public final MenuItemView menuSetting;

  @NonNull
  public final MenuItemView menuShareApp;

  @NonNull
  public final MenuItemView menuStatusReport;

  @NonNull
  public final MenuItemView menuTicket;

  @NonNull
  public final MenuItemView menuUpdate;

  @NonNull
  public final MenuItemView menuWriteDriverCard;

  @NonNull
  public final MenuItemView menuWriteDriverCardByNFC;

  @NonNull
  public final AccountProfileCardView profileView;

  @NonNull
  public final MaterialCardView sectionBusiness;

  @NonNull
  public final MaterialCardView sectionManage;

  @NonNull
  public final MaterialCardView sectionSupport;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final TextView tvVersionName;

  /**
   * Protected so the implementing subclass can store into it; stays false until setIsLoading is
   * called.
   */
  @Bindable
  protected boolean mIsLoading;

  /**
   * The views arrive in alphabetical order of their names, and each is stored unchanged in its
   * public final field; _localFieldCount tells the base class how many observable fields the
   * subclass watches.
   */
  protected FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, MaterialButton btnSignOut, ConstraintLayout contextView,
      LoadingIndicatorView loadingIndicator, MenuItemView menuBusiness,
      MenuItemView menuContactSupplier, MenuItemView menuDocument, MenuItemView menuDownloadVideo,
      MenuItemView menuFence, MenuItemView menuLandmark, MenuItemView menuManagementDriver,
      MenuItemView menuNotice, MenuItemView menuRateApp, MenuItemView menuReminder,
      MenuItemView menuSetting, MenuItemView menuShareApp, MenuItemView menuStatusReport,
      MenuItemView menuTicket, MenuItemView menuUpdate, MenuItemView menuWriteDriverCard,
      MenuItemView menuWriteDriverCardByNFC, AccountProfileCardView profileView,
      MaterialCardView sectionBusiness, MaterialCardView sectionManage,
      MaterialCardView sectionSupport, MaterialToolbar topAppBar, TextView tvVersionName) {
    // Java requires the base constructor first; the view fields are assigned only after the base
    // class holds the root.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnSignOut = btnSignOut;
    this.contextView = contextView;
    this.loadingIndicator = loadingIndicator;
    this.menuBusiness = menuBusiness;
    this.menuContactSupplier = menuContactSupplier;
    this.menuDocument = menuDocument;
    this.menuDownloadVideo = menuDownloadVideo;
    this.menuFence = menuFence;
    this.menuLandmark = menuLandmark;
    this.menuManagementDriver = menuManagementDriver;
    this.menuNotice = menuNotice;
    this.menuRateApp = menuRateApp;
    this.menuReminder = menuReminder;
    this.menuSetting = menuSetting;
    this.menuShareApp = menuShareApp;
    this.menuStatusReport = menuStatusReport;
    this.menuTicket = menuTicket;
    this.menuUpdate = menuUpdate;
    this.menuWriteDriverCard = menuWriteDriverCard;
    this.menuWriteDriverCardByNFC = menuWriteDriverCardByNFC;
    this.profileView = profileView;
    this.sectionBusiness = sectionBusiness;
    this.sectionManage = sectionManage;
    this.sectionSupport = sectionSupport;
    this.topAppBar = topAppBar;
    this.tvVersionName = tvVersionName;
  }

  /**
   * Abstract so the subclass can pair storing the value with scheduling a rebind of the views that
   * depend on it.
   */
  public abstract void setIsLoading(boolean isLoading);

  /**
   * Returns the last stored value and performs no binding work itself.
   */
  public boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need no component to get a binding for this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null and receives the inflated layout; the
    // binding returned still belongs to the layout's own view tree.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the deprecated two-argument form, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view comes back unattached, and the caller adds it to its
    // container.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, null, false, component);
  }

  public static FragmentAccountBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_account, for example one passed to a fragment
    // after inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared helper returns the base ViewDataBinding, which is cast here to this layout's
    // type.
    return (FragmentAccountBinding)bind(component, view, R.layout.fragment_account);
  }
}
