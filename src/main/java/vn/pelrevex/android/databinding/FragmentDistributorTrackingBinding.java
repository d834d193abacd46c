/*
 * Declares the typed view fields and two bindable flags, hasItems and isLoading, for the
 * fragment_distributor_tracking layout, leaving the flag setters abstract for a subclass that
 * updates the views. The static inflate and bind overloads all pass the layout id to the data
 * binding library, which creates the concrete class and returns it cast to this type. Overloads
 * without a component argument use the default component from DataBindingUtil.
 */
package vn.pelrevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;

import vn.pelrevex.android.R;
import vn.pelrevex.feature.share.views.searchView.CommonSearchView;

public abstract class FragmentDistributorTrackingBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView accountName;

  @NonNull
  public final MaterialTextView accountTitle;

  @NonNull
  public final ConstraintLayout accountView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final RecyclerView filterList;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final CommonSearchView searchView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Backing value for hasItems, false until the subclass setter writes it; getHasItems reads it
   * back.
   */
  @Bindable
  protected boolean mHasItems;

  @Bindable
  protected boolean mIsLoading;

  /**
   * Receives views already located by the subclass; _localFieldCount is passed on unchanged to the
   * ViewDataBinding constructor.
   */
  protected FragmentDistributorTrackingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView accountName, MaterialTextView accountTitle,
      ConstraintLayout accountView, AppBarLayout appBarLayout, ImageView arrow,
      MaterialDivider divider, RecyclerView filterList, RecyclerView itemList,
      CommonSearchView searchView, SwipeRefreshLayout swipeRefreshLayout,
      MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountName = accountName;
    this.accountTitle = accountTitle;
    this.accountView = accountView;
    this.appBarLayout = appBarLayout;
    this.arrow = arrow;
    this.divider = divider;
    this.filterList = filterList;
    this.itemList = itemList;
    this.searchView = searchView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.topAppBar = topAppBar;
  }

  /**
   * Implemented by the subclass, which records the value in mHasItems and schedules the affected
   * views to be refreshed.
   */
  public abstract void setHasItems(boolean hasItems);

  public boolean getHasItems() {
    return mHasItems;
  }

  /**
   * Implemented by the subclass the same way, through mIsLoading and its own dirty bit.
   */
  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static FragmentDistributorTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument overload, with the default component filled in.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDistributorTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and binds the resulting root, so the returned instance
    // already has its views resolved.
    return ViewDataBinding.<FragmentDistributorTrackingBinding>inflateInternal(inflater, R.layout.fragment_distributor_tracking, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentDistributorTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDistributorTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root is left detached.
    return ViewDataBinding.<FragmentDistributorTrackingBinding>inflateInternal(inflater, R.layout.fragment_distributor_tracking, null, false, component);
  }

  @NonNull
  public static FragmentDistributorTrackingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDistributorTrackingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind picks the binding class from the layout id; the cast assumes
    // the view was inflated from fragment_distributor_tracking.
    return (FragmentDistributorTrackingBinding)bind(component, view, R.layout.fragment_distributor_tracking);
  }
}
