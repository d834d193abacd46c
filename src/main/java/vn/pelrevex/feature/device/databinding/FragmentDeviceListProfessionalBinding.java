/*
 * Holds typed references to every view of layout fragment_device_list_professional, plus three
 * bindable booleans: isSearching, hasItems and isLoading. Callers obtain an instance through the
 * static inflate or bind factories. Each factory passes this layout's id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, so the views are resolved once and can
 * then be read from the final fields. The booleans can be read here, but only a subclass can write
 * them, because the setters are abstract.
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
 * The view fields are final and assigned once in the constructor, so a binding instance never
 * points at a different view. The three protected booleans are the only mutable state.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentDeviceListProfessionalBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ChipGroup chipGroupx;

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
   * Like the other two bindable fields, this stays at Java's default false until a subclass setter
   * stores a value, since nothing in this class writes it.
   */
  @Bindable
  protected boolean mIsSearching;

  @Bindable
  protected boolean mHasItems;

  @Bindable
  protected boolean mIsLoading;

  /**
   * Receives each view already resolved by the subclass and passes _bindingComponent, _root and
   * _localFieldCount to ViewDataBinding unchanged. No view is inspected or modified here.
   */
  protected FragmentDeviceListProfessionalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ChipGroup chipGroupx,
      ConstraintLayout contextView, CommonLayoutEmptyView emptyView,
      TextInputEditText etSearchText, TextInputLayout etSearchTextLayout,
      RecyclerView filterList, LinearLayout headerView, RecyclerView itemList,
      LoadingIndicatorView loadingIndicator, MaterialCardView searchView,
      SwipeRefreshLayout swipeRefreshLayout, MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.chipGroupx = chipGroupx;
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
   * The setter is abstract, so the subclass decides how a new value triggers a rebind.
   * getIsSearching reflects a value only once that subclass stores it in mIsSearching; the same
   * holds for the other two pairs.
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

  public boolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * Uses the default component from DataBindingUtil and forwards to the four-argument overload, so
   * both produce the same binding type for the same layout.
   */
  @NonNull
  public static FragmentDeviceListProfessionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceListProfessionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so whichever parent is given, the returned binding always wraps a
    // fresh fragment_device_list_professional hierarchy.
    return ViewDataBinding.<FragmentDeviceListProfessionalBinding>inflateInternal(inflater, R.layout.fragment_device_list_professional, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceListProfessionalBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload below, which inflates with a null parent
    // and attachToRoot false. The caller must therefore add the root view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceListProfessionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceListProfessionalBinding>inflateInternal(inflater, R.layout.fragment_device_list_professional, null, false, component);
  }

  /**
   * view is expected to be the root of fragment_device_list_professional, because that layout id
   * is passed to ViewDataBinding.bind along with it. The result is cast to this type.
   */
  public static FragmentDeviceListProfessionalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceListProfessionalBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDeviceListProfessionalBinding)bind(component, view, R.layout.fragment_device_list_professional);
  }
}
