/*
 * Gives typed access to the views of the fragment_device_list_galaxy layout, where a chipGroup
 * sits in the header beside the search card above the itemList recycler, plus the bindable flags
 * isSearching, hasItems and isLoading. A concrete subclass supplies the setters, each storing its
 * value and scheduling a rebind, while the getters here return the stored value. All inflate and
 * bind overloads resolve through R.layout.fragment_device_list_galaxy, and the overloads without a
 * component fall back to DataBindingUtil.getDefaultComponent().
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
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import vn.pelrevex.common.views.CommonLayoutEmptyView;
import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.feature.device.R;

/**
 * Binding for the fragment_device_list_galaxy layout: status chips and search above the grouped
 * device list.
 */
public abstract class FragmentDeviceListGalaxyBinding extends ViewDataBinding {
  /**
   * Every view field is final and filled once by the constructor from the mapped layout, so it
   * stays bound to the same view.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final ConstraintLayout contextView;

  /**
   * emptyView and itemList are toggled against each other by the subclass from hasItems, and
   * loadingIndicator from isLoading; chipGroup, the search field and the rest are driven by the
   * fragment.
   */
  @NonNull
  public final CommonLayoutEmptyView emptyView;

  @NonNull
  public final TextInputEditText etSearchText;

  @NonNull
  public final TextInputLayout etSearchTextLayout;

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
   * All three flags start false and change only through their setters, which notify observers of
   * the matching BR id.
   */
  @Bindable
  protected boolean mIsSearching;

  @Bindable
  protected boolean mHasItems;

  @Bindable
  protected boolean mIsLoading;

  /**
   * Parameter order must match the casts the subclass applies to its bindings array; a swap
   * between views of the same type would not be caught when compiling.
   */
  protected FragmentDeviceListGalaxyBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, ChipGroup chipGroup, ConstraintLayout contextView, CommonLayoutEmptyView emptyView, TextInputEditText etSearchText, TextInputLayout etSearchTextLayout, LinearLayout headerView, RecyclerView itemList, LoadingIndicatorView loadingIndicator, MaterialCardView searchView, SwipeRefreshLayout swipeRefreshLayout, MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.chipGroup = chipGroup;
    this.contextView = contextView;
    this.emptyView = emptyView;
    this.etSearchText = etSearchText;
    this.etSearchTextLayout = etSearchTextLayout;
    this.headerView = headerView;
    this.itemList = itemList;
    this.loadingIndicator = loadingIndicator;
    this.searchView = searchView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.topAppBar = topAppBar;
  }

  /**
   * The view update happens when pending bindings run, not when this setter returns.
   */
  public abstract void setIsSearching(boolean isSearching);

  public boolean getIsSearching() {
    return mIsSearching;
  }

  public abstract void setHasItems(boolean hasItems);

  public boolean getHasItems() {
    return mHasItems;
  }

  public abstract void setIsLoading(boolean isLoading);

  /**
   * Returns the last value set, even if it has not yet reached loadingIndicator.
   */
  public boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static FragmentDeviceListGalaxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_device_list_galaxy, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDeviceListGalaxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the container supplies only layout parameters and the returned root
    // is not added to it.
    return ViewDataBinding.<FragmentDeviceListGalaxyBinding>inflateInternal(inflater, R.layout.fragment_device_list_galaxy, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container, so the root view gets no layout parameters from one.
   */
  @NonNull
  public static FragmentDeviceListGalaxyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_device_list_galaxy, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDeviceListGalaxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceListGalaxyBinding>inflateInternal(inflater, R.layout.fragment_device_list_galaxy, null, false, component);
  }

  public static FragmentDeviceListGalaxyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentDeviceListGalaxyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to a subclass of this binding, so the view must
    // be the root of a fragment_device_list_galaxy inflation.
    return (FragmentDeviceListGalaxyBinding)bind(component, view, R.layout.fragment_device_list_galaxy);
  }
}
