/*
 * Typed handle for the ticket list screen. Public final fields expose the app bar, toolbar, a
 * LinearLayout, a swipe refresh container and the item list, and two bindable flags, hasItems and
 * isLoading, carry screen state. Instances come only from the static inflate or bind methods,
 * which give the layout id to ViewDataBinding and get back the concrete subclass. The setters are
 * abstract so that subclass turns a change into a scheduled rebind; the getters just read the
 * protected fields.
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
 * Data-binding base for fragment_ticket_list.
 */
public abstract class FragmentTicketListBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final android.widget.LinearLayout contextView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView itemList;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar topAppBar;

  /**
   * Value last passed to setHasItems; false until first set, and read again by the subclass on
   * each rebind that includes it.
   */
  @Bindable
  protected boolean mHasItems;

  /**
   * Value last passed to setIsLoading; false until first set.
   */
  @Bindable
  protected boolean mIsLoading;

  /**
   * The subclass finds the views and passes them in; _localFieldCount tells the base class how
   * many observable fields to track, here 0.
   */
  protected FragmentTicketListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBarLayout, android.widget.LinearLayout contextView, androidx.recyclerview.widget.RecyclerView itemList, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout, com.google.android.material.appbar.MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.contextView = contextView;
    this.itemList = itemList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.topAppBar = topAppBar;
  }

  /**
   * The subclass stores the flag, marks it dirty and requests a rebind, so views change on a later
   * pass, not during this call.
   */
  public abstract void setHasItems(boolean hasItems);

  public boolean getHasItems() {
    return mHasItems;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * Default component variant; with attachToRoot false the parent only supplies layout parameters.
   */
  @NonNull
  public static FragmentTicketListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; the three-argument inflate forwards here with the default one.
   */
  @NonNull
  @Deprecated
  public static FragmentTicketListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTicketListBinding>inflateInternal(inflater, R.layout.fragment_ticket_list, root, attachToRoot, component);
  }

  /**
   * Parentless inflate: the result is attached nowhere until the caller adds getRoot() to a
   * container.
   */
  @NonNull
  public static FragmentTicketListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTicketListBinding>inflateInternal(inflater, R.layout.fragment_ticket_list, null, false, component);
  }

  /**
   * The view must be the root of an already inflated fragment_ticket_list, since that layout id
   * drives the lookup.
   */
  public static FragmentTicketListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTicketListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind call is not tied to this type.
    return (FragmentTicketListBinding)bind(component, view, R.layout.fragment_ticket_list);
  }
}
