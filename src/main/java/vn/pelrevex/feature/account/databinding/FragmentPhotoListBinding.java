/*
 * Declares the views and two bindable booleans, hasItems and isLoading, for the
 * fragment_photo_list layout. A subclass implements the setters and applies the values to the
 * views. The static inflate and bind methods are the entry points; they pass
 * R.layout.fragment_photo_list to the library and supply the default binding component when none
 * is given. FragmentPhotoListBindingImpl also binds one view that is not exposed among these
 * fields.
 */
package vn.pelrevex.feature.account.databinding;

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

import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.common.views.datetime.DateTimePickerView;
import vn.pelrevex.feature.account.R;
import vn.pelrevex.feature.share.form.FormDeviceSelectView;

@SuppressWarnings("unchecked")
public abstract class FragmentPhotoListBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the views the subclass passes.
   */
  @NonNull public final AppBarLayout appBarLayout;
  @NonNull public final ConstraintLayout contextView;
  @NonNull public final DateTimePickerView dateTimePicker;
  @NonNull public final FormDeviceSelectView deviceSelectView;
  @NonNull public final RecyclerView itemsList;
  @NonNull public final LoadingIndicatorView loadingIndicator;
  @NonNull public final SwipeRefreshLayout swipeRefreshLayout;
  @NonNull public final MaterialToolbar topAppBar;

  /**
   * Last value given to setHasItems, read directly by getHasItems.
   */
  @Bindable
  protected boolean mHasItems;

  /**
   * Last value given to setIsLoading, read directly by getIsLoading.
   */
  @Bindable
  protected boolean mIsLoading;

  protected FragmentPhotoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout contextView, DateTimePickerView dateTimePicker,
      FormDeviceSelectView deviceSelectView, RecyclerView itemsList,
      LoadingIndicatorView loadingIndicator, SwipeRefreshLayout swipeRefreshLayout,
      MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.contextView = contextView;
    this.dateTimePicker = dateTimePicker;
    this.deviceSelectView = deviceSelectView;
    this.itemsList = itemsList;
    this.loadingIndicator = loadingIndicator;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.topAppBar = topAppBar;
  }

  /**
   * Implementations must store the value in mHasItems so that getHasItems stays in step.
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
  public static FragmentPhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. When attachToRoot is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPhotoListBinding>inflateInternal(inflater, R.layout.fragment_photo_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhotoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new root is not attached and gets no layout parameters from
    // a container.
    return ViewDataBinding.<FragmentPhotoListBinding>inflateInternal(inflater, R.layout.fragment_photo_list, null, false, component);
  }

  public static FragmentPhotoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhotoListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a fragment_photo_list layout and casts the library result to
    // this type.
    return (FragmentPhotoListBinding)bind(component, view, R.layout.fragment_photo_list);
  }
}
