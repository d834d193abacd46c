/*
 * Declares the data-binding holder for the device search screen. It exposes the toolbar, the
 * search field with its layout and clear button, the list, the loading indicator and the enclosing
 * coordinator layout. It also carries two bindable flags, hasItems and isLoading. Subclasses
 * implement the setters so that a change schedules a rebind; the getters here only read the stored
 * fields. The static inflate and bind methods pass this screen's layout ID to ViewDataBinding to
 * obtain the concrete binding, and the overloads without a component fall back to
 * DataBindingUtil's default component.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.feature.share.R;

public abstract class FragmentSearchDeviceGlobalBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnClearSearch;

  @NonNull
  public final CoordinatorLayout contextView;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final LoadingIndicatorView loadingIndicator;

  @NonNull
  public final TextInputEditText textSearchInput;

  @NonNull
  public final TextInputLayout textSearchInputLayout;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Backing field for hasItems. It is written through setHasItems or setVariable so the change
   * also marks the binding for rebinding.
   */
  @Bindable
  protected boolean mHasItems;

  /**
   * Backing field for isLoading, updated the same way as mHasItems.
   */
  @Bindable
  protected boolean mIsLoading;

  /**
   * Receives the already-located views and keeps them as final public fields; _localFieldCount is
   * passed on unchanged to ViewDataBinding.
   */
  protected FragmentSearchDeviceGlobalBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnClearSearch, CoordinatorLayout contextView, RecyclerView itemList, LoadingIndicatorView loadingIndicator, TextInputEditText textSearchInput, TextInputLayout textSearchInputLayout, MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClearSearch = btnClearSearch;
    this.contextView = contextView;
    this.itemList = itemList;
    this.loadingIndicator = loadingIndicator;
    this.textSearchInput = textSearchInput;
    this.textSearchInputLayout = textSearchInputLayout;
    this.topAppBar = topAppBar;
  }

  /**
   * Abstract so the concrete binding can record which value changed and request a rebind, rather
   * than only assigning the field.
   */
  public abstract void setHasItems(boolean hasItems);

  public boolean getHasItems() {
    return mHasItems;
  }

  /**
   * Same contract as setHasItems, for the loading flag.
   */
  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static FragmentSearchDeviceGlobalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one. root and attachToRoot are
    // forwarded unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchDeviceGlobalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this screen's layout and returns the binding associated with it,
    // typed as this class.
    return ViewDataBinding.<FragmentSearchDeviceGlobalBinding>inflateInternal(inflater, R.layout.fragment_search_device_global, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchDeviceGlobalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchDeviceGlobalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy
    // itself.
    return ViewDataBinding.<FragmentSearchDeviceGlobalBinding>inflateInternal(inflater, R.layout.fragment_search_device_global, null, false, component);
  }

  public static FragmentSearchDeviceGlobalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchDeviceGlobalBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this screen's layout. The cast relies on the binding created for
    // that layout ID being this type.
    return (FragmentSearchDeviceGlobalBinding)bind(component, view, R.layout.fragment_search_device_global);
  }
}
