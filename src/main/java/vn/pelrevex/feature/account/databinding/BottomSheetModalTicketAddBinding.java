/*
 * Declares the abstract binding for the ticket-add bottom sheet. It exposes the sheet's app bar,
 * container, title, content and department views as final fields set once by the constructor. It
 * holds one bindable boolean, isLoading, whose setter the implementing class supplies. The static
 * inflate and bind overloads resolve R.layout.bottom_sheet_modal_ticket_add through
 * ViewDataBinding and cast the result to this type.
 */
package vn.pelrevex.feature.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import vn.pelrevex.feature.account.R;

/**
 * Data-binding base for bottom_sheet_modal_ticket_add.
 */
public abstract class BottomSheetModalTicketAddBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final android.widget.LinearLayout bottomSheetLayout;

  @NonNull
  public final vn.pelrevex.feature.share.form.FormInputTextView content;

  @NonNull
  public final vn.pelrevex.feature.share.form.FormInputTextSelectView department;

  @NonNull
  public final vn.pelrevex.feature.share.form.FormInputTextView title;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar topAppBar;

  /**
   * Written only by the implementing setter. The getter returns the stored value whether or not
   * the loading view has been updated yet.
   */
  @Bindable
  protected boolean mIsLoading;

  /**
   * Views are received in the alphabetical order of the field names. content and title share a
   * type, so swapping them at the call site would still compile.
   */
  protected BottomSheetModalTicketAddBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBarLayout, android.widget.LinearLayout bottomSheetLayout, vn.pelrevex.feature.share.form.FormInputTextView content, vn.pelrevex.feature.share.form.FormInputTextSelectView department, vn.pelrevex.feature.share.form.FormInputTextView title, com.google.android.material.appbar.MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bottomSheetLayout = bottomSheetLayout;
    this.content = content;
    this.department = department;
    this.title = title;
    this.topAppBar = topAppBar;
  }

  /**
   * Abstract so the implementation can raise its dirty bit and schedule a rebind. A bare field
   * write would not reach the view.
   */
  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static BottomSheetModalTicketAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetModalTicketAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout and builds its binding. When attachToRoot is false, root is not
    // given the inflated view as a child.
    return ViewDataBinding.<BottomSheetModalTicketAddBinding>inflateInternal(inflater, R.layout.bottom_sheet_modal_ticket_add, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetModalTicketAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetModalTicketAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root gets no parent layout parameters.
    return ViewDataBinding.<BottomSheetModalTicketAddBinding>inflateInternal(inflater, R.layout.bottom_sheet_modal_ticket_add, null, false, component);
  }

  public static BottomSheetModalTicketAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetModalTicketAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses which binding is built, so view should be the root of
    // bottom_sheet_modal_ticket_add for the cast to hold.
    return (BottomSheetModalTicketAddBinding)bind(component, view, R.layout.bottom_sheet_modal_ticket_add);
  }
}
