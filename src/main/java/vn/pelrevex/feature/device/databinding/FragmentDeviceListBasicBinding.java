/*
 * Exposes the basic device list layout as a typed object: twelve final view references, three
 * boolean layout variables, and static factories that inflate or bind
 * R.layout.fragment_device_list_basic. The factories return the concrete subclass built for that
 * layout, such as FragmentDeviceListBasicBindingImpl. That subclass supplies the views to the
 * constructor and implements the setters. The getters here only return the stored flags.
 */
package vn.pelrevex.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import vn.pelrevex.common.views.CommonLayoutEmptyView;
import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.feature.device.R;

/**
 * Each view field is final and set once in the constructor, so the same view objects are returned
 * for this binding's whole lifetime.
 */
public abstract class FragmentDeviceListBasicBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout contextView;

  @NonNull
  public final CommonLayoutEmptyView emptyView;

  @NonNull
  public final TextInputEditText etSearchText;

  @NonNull
  public final TextInputLayout etSearchTextLayout;

  @NonNull
  public final RecyclerView filterList;

  @NonNull
  public final LinearLayout headerView;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final LoadingIndicatorView loadingIndicator;

  @NonNull
  public final MaterialCardView searchView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * These hold the layout variables and are false until a setter runs; the getters return them
   * unchanged.
   */
  @Bindable
  protected boolean mIsSearching;

  @Bindable
  protected boolean mHasItems;

  @Bindable
  protected boolean mIsLoading;

  /**
   * The views arrive in alphabetical field order, and the subclass must keep that order.
   * filterList and itemList are both RecyclerView, so swapping them compiles but binds each field
   * to the other list. _localFieldCount goes to ViewDataBinding as the count of observable fields.
   */
  protected FragmentDeviceListBasicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ConstraintLayout contextView,
      CommonLayoutEmptyView emptyView, TextInputEditText etSearchText,
      TextInputLayout etSearchTextLayout, RecyclerView filterList, LinearLayout headerView,
      RecyclerView itemList, LoadingIndicatorView loadingIndicator, MaterialCardView searchView,
      SwipeRefreshLayout swipeRefreshLayout, MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.contextView = contextView;
    this.emptyView = emptyView;
    this.etSearchText = etSearchText;
    this.etSearchTextLayout = etSearchTextLayout;
    this.filterList = filterList;
    this.headerView = headerView;
    this.itemList = itemList;
    this.loadingIndicator = loadingIndicator;
    this.searchView = searchView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.topAppBar = topAppBar;
  }

  /**
   * The subclass implements this and decides whether the value reaches any view.
   */
  public abstract void setIsSearching(boolean isSearching);

  public boolean getIsSearching() {
    return mIsSearching;
  }

  /**
   * The subclass implements this; the value drives the empty view and the item list together.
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
   * Inflates under the given parent with the default binding component. With attachToRoot false,
   * the parent only supplies layout params.
   */
  @NonNull
  public static FragmentDeviceListBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceListBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here. inflateInternal inflates by layout id and returns the binding
    // for the new root.
    return ViewDataBinding.<FragmentDeviceListBasicBinding>inflateInternal(inflater, R.layout.fragment_device_list_basic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceListBasicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceListBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceListBasicBinding>inflateInternal(inflater, R.layout.fragment_device_list_basic, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_device_list_basic. The lookup below is keyed by
   * that layout id, and the result is cast to this type.
   */
  public static FragmentDeviceListBasicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceListBasicBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDeviceListBasicBinding)bind(component, view, R.layout.fragment_device_list_basic);
  }
}
