/*
 * Declares the typed handle for the report menu layout: the app bar, the toolbar, the item list
 * and one boolean property, isLoading. The static factories pass R.layout.fragment_report_menu to
 * ViewDataBinding, which constructs the concrete subclass. The constructor just stores the views
 * handed to it. The abstract setter's implementation records the flag here and schedules a rebind,
 * and getIsLoading returns the stored value.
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
 * Data-binding base for fragment_report_menu.
 */
public abstract class FragmentReportMenuBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView itemList;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar topAppBar;

  @Bindable
  protected boolean mIsLoading;

  protected FragmentReportMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBarLayout, androidx.recyclerview.widget.RecyclerView itemList, com.google.android.material.appbar.MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.itemList = itemList;
    this.topAppBar = topAppBar;
  }

  /**
   * The change reaches the view only on the next binding pass.
   */
  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static FragmentReportMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is whatever DataBindingUtil holds, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A caller-supplied component replaces the default for this inflation only.
    return ViewDataBinding.<FragmentReportMenuBinding>inflateInternal(inflater, R.layout.fragment_report_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReportMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<FragmentReportMenuBinding>inflateInternal(inflater, R.layout.fragment_report_menu, null, false, component);
  }

  /**
   * Expects the root view of an inflated fragment_report_menu layout, as the cast assumes.
   */
  public static FragmentReportMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReportMenuBinding)bind(component, view, R.layout.fragment_report_menu);
  }
}
