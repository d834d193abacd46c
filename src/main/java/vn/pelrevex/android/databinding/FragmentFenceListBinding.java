/*
 * Declares the typed view handle for the fence list layout. It exposes the toolbar, list, loading
 * indicator and swipe-to-refresh container as final fields, plus two bindable flags, hasItems and
 * isLoading. Instances come from the static inflate and bind methods, which pass the fence list
 * layout resource to the ViewDataBinding helpers. The concrete subclass supplies the setters that
 * push the flags into the views.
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
import vn.pelrevex.common.views.LoadingIndicatorView;

public abstract class FragmentFenceListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout contextView;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final LoadingIndicatorView loadingIndicator;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Backing value for hasItems, read by getHasItems and written by the subclass setter; it stays
   * false until set.
   */
  @Bindable
  protected boolean mHasItems;

  /**
   * Backing value for isLoading, kept apart from hasItems; each flag has its own setter and its
   * own dirty bit in the subclass.
   */
  @Bindable
  protected boolean mIsLoading;

  /**
   * Stores the views the subclass located. The empty-state view gets no field here; the subclass
   * keeps it privately.
   */
  protected FragmentFenceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout contextView, RecyclerView itemList,
      LoadingIndicatorView loadingIndicator, SwipeRefreshLayout swipeRefreshLayout,
      MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.contextView = contextView;
    this.itemList = itemList;
    this.loadingIndicator = loadingIndicator;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.topAppBar = topAppBar;
  }

  /**
   * The subclass stores the value and rebinds, so the list and the empty-state view change
   * visibility together.
   */
  public abstract void setHasItems(boolean hasItems);

  public boolean getHasItems() {
    return mHasItems;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static FragmentFenceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFenceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the caller still has to add the returned root to a parent.
    return ViewDataBinding.<FragmentFenceListBinding>inflateInternal(inflater, R.layout.fragment_fence_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFenceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFenceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root element's layout parameters are not resolved against a
    // container.
    return ViewDataBinding.<FragmentFenceListBinding>inflateInternal(inflater, R.layout.fragment_fence_list, null, false, component);
  }

  public static FragmentFenceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFenceListBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding result for a view already inflated from fragment_fence_list.
    return (FragmentFenceListBinding)bind(component, view, R.layout.fragment_fence_list);
  }
}
