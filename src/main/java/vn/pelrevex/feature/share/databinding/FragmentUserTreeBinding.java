/*
 * Declares the data-binding holder for the user tree screen. It exposes the toolbar, a
 * current-account row (container, icon and text), a level-up button, a search field with its
 * layout and clear button, the list, the loading indicator and the enclosing coordinator layout.
 * Two bindable flags, hasItems and isLoading, have getters here and setters left to the concrete
 * subclass so a change can schedule a rebind. The static inflate and bind methods pass this
 * screen's layout ID to ViewDataBinding. The overloads without a component use DataBindingUtil's
 * default.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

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
import com.google.android.material.textview.MaterialTextView;

import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.feature.share.R;

public abstract class FragmentUserTreeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnClearSearch;

  @NonNull
  public final MaterialButton btnLevelUp;

  @NonNull
  public final CoordinatorLayout contextView;

  @NonNull
  public final ImageView currentAccountIcon;

  @NonNull
  public final MaterialTextView currentAccountText;

  @NonNull
  public final LinearLayout currentAccountView;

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
   * Read by getHasItems. It is meant to change through setHasItems so that the bound views refresh
   * too.
   */
  @Bindable
  protected boolean mHasItems;

  /**
   * Read by getIsLoading. It changes through setIsLoading for the same reason.
   */
  @Bindable
  protected boolean mIsLoading;

  /**
   * The order of view parameters here must match the order in which the subclass casts and passes
   * its bindings array entries. A mismatch would put views in the wrong fields or fail a cast.
   */
  protected FragmentUserTreeBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnClearSearch, MaterialButton btnLevelUp, CoordinatorLayout contextView, ImageView currentAccountIcon, MaterialTextView currentAccountText, LinearLayout currentAccountView, RecyclerView itemList, LoadingIndicatorView loadingIndicator, TextInputEditText textSearchInput, TextInputLayout textSearchInputLayout, MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClearSearch = btnClearSearch;
    this.btnLevelUp = btnLevelUp;
    this.contextView = contextView;
    this.currentAccountIcon = currentAccountIcon;
    this.currentAccountText = currentAccountText;
    this.currentAccountView = currentAccountView;
    this.itemList = itemList;
    this.loadingIndicator = loadingIndicator;
    this.textSearchInput = textSearchInput;
    this.textSearchInputLayout = textSearchInputLayout;
    this.topAppBar = topAppBar;
  }

  /**
   * Left abstract so the concrete class can mark the change dirty and request a rebind.
   */
  public abstract void setHasItems(boolean hasItems);

  public boolean getHasItems() {
    return mHasItems;
  }

  /**
   * Counterpart of setHasItems for the loading flag.
   */
  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static FragmentUserTreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that supplies the default binding component. root and attachToRoot are
    // passed through as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserTreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this screen's layout and returns the binding tied to it, cast to
    // this type.
    return ViewDataBinding.<FragmentUserTreeBinding>inflateInternal(inflater, R.layout.fragment_user_tree, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserTreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserTreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used and nothing is attached, leaving placement of getRoot() to the caller.
    return ViewDataBinding.<FragmentUserTreeBinding>inflateInternal(inflater, R.layout.fragment_user_tree, null, false, component);
  }

  public static FragmentUserTreeBinding bind(@NonNull View view) {
    // Binds an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserTreeBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root inflated from this screen's layout. The cast assumes the
    // binding for that ID is this class.
    return (FragmentUserTreeBinding)bind(component, view, R.layout.fragment_user_tree);
  }
}
