/*
 * Exposes the views of the bottom_sheet_modal_event_option layout as typed final fields, together
 * with two bindable booleans, hasItems and isLoading. The static inflate and bind methods get a
 * concrete subclass from the data binding runtime. Callers inflate or bind first, then push state
 * through the abstract setters. The subclass turns those values into view updates on its next
 * rebind, while the getters only return the last stored value.
 */
package vn.pelrevex.feature.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.feature.notification.R;

public abstract class BottomSheetModalEventOptionBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RelativeLayout bottomSheetLayout;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final LoadingIndicatorView loadingIndicator;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Holds the last value passed to setHasItems and stays false until a setter runs; mIsLoading
   * below follows the same rule.
   */
  @Bindable
  protected boolean mHasItems;

  @Bindable
  protected boolean mIsLoading;

  /**
   * The local field count goes straight to ViewDataBinding, which sizes its tracking of observable
   * fields from it; each view argument is stored unchanged in its final field.
   */
  protected BottomSheetModalEventOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, RelativeLayout bottomSheetLayout,
      RecyclerView itemList, LoadingIndicatorView loadingIndicator, MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bottomSheetLayout = bottomSheetLayout;
    this.itemList = itemList;
    this.loadingIndicator = loadingIndicator;
    this.topAppBar = topAppBar;
  }

  /**
   * Implementations store the value and schedule a rebind instead of touching the views right
   * away.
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
  public static BottomSheetModalEventOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default binding component, so callers without custom adapters
    // can omit it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetModalEventOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout params, and the
    // caller still has to add the returned view.
    return ViewDataBinding.<BottomSheetModalEventOptionBinding>inflateInternal(inflater, R.layout.bottom_sheet_modal_event_option, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetModalEventOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root view has no layout
    // params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetModalEventOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetModalEventOptionBinding>inflateInternal(inflater, R.layout.bottom_sheet_modal_event_option, null, false, component);
  }

  /**
   * The view must be the root of a layout that was already inflated from
   * bottom_sheet_modal_event_option.
   */
  public static BottomSheetModalEventOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetModalEventOptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BottomSheetModalEventOptionBinding)bind(component, view, R.layout.bottom_sheet_modal_event_option);
  }
}
