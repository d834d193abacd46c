/*
 * Declares typed view fields and a bindable hasItems flag for the fragment_driver_list layout,
 * with the setter left abstract for the implementing subclass. The static inflate and bind
 * overloads hand the layout id to the data binding library, which builds the concrete class.
 * Overloads without a component argument use DataBindingUtil's default component.
 */
package vn.pelrevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import vn.pelrevex.android.R;
import vn.pelrevex.feature.share.views.searchView.CommonSearchView;

public abstract class FragmentDriverListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout contextView;

  @NonNull
  public final ConstraintLayout headerView;

  /**
   * Besides being exposed here, the item list is driven by hasItems in the subclass, unlike the
   * other views, which are only referenced.
   */
  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final CommonSearchView searchView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * False until setHasItems writes it; getHasItems reads it back.
   */
  @Bindable
  protected boolean mHasItems;

  protected FragmentDriverListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout contextView, ConstraintLayout headerView,
      RecyclerView itemList, CommonSearchView searchView, SwipeRefreshLayout swipeRefreshLayout,
      MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.contextView = contextView;
    this.headerView = headerView;
    this.itemList = itemList;
    this.searchView = searchView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.topAppBar = topAppBar;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setHasItems(boolean hasItems);

  public boolean getHasItems() {
    return mHasItems;
  }

  @NonNull
  public static FragmentDriverListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDriverListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentDriverListBinding>inflateInternal(inflater, R.layout.fragment_driver_list, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentDriverListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDriverListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<FragmentDriverListBinding>inflateInternal(inflater, R.layout.fragment_driver_list, null, false, component);
  }

  @NonNull
  public static FragmentDriverListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDriverListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is fragment_driver_list, since the library picks the
    // class from that id.
    return (FragmentDriverListBinding)bind(component, view, R.layout.fragment_driver_list);
  }
}
