/*
 * Exposes the views of the bottom_sheet_modal_week_day layout as typed final fields, with bindable
 * hasItems and isLoading flags. The static inflate and bind methods return a concrete subclass
 * from the data binding runtime. The abstract setters hand each value to that subclass, which
 * applies it on its next rebind. The getters only echo the last stored value.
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

public abstract class BottomSheetModalWeekDayBinding extends ViewDataBinding {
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
   * Both flags start false and change only through their setters.
   */
  @Bindable
  protected boolean mHasItems;

  @Bindable
  protected boolean mIsLoading;

  /**
   * The constructor stores each view unchanged, and the local field count is passed on to
   * ViewDataBinding for observable-field tracking.
   */
  protected BottomSheetModalWeekDayBinding(Object _bindingComponent, View _root,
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
   * Implementations record the value and schedule a rebind instead of updating views at once.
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
  public static BottomSheetModalWeekDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetModalWeekDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only provides layout params for the inflated
    // view.
    return ViewDataBinding.<BottomSheetModalWeekDayBinding>inflateInternal(inflater, R.layout.bottom_sheet_modal_week_day, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetModalWeekDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must place the returned root view into a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetModalWeekDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetModalWeekDayBinding>inflateInternal(inflater, R.layout.bottom_sheet_modal_week_day, null, false, component);
  }

  /**
   * The view must be the root of an inflated bottom_sheet_modal_week_day layout.
   */
  public static BottomSheetModalWeekDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetModalWeekDayBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetModalWeekDayBinding)bind(component, view, R.layout.bottom_sheet_modal_week_day);
  }
}
