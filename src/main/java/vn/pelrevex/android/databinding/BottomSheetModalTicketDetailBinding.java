/*
 * Declares the data binding type for the bottom_sheet_modal_ticket_detail layout: public view
 * fields plus two bindable booleans, hasItems and isLoading. Instances come from the static
 * inflate and bind methods, which hand the layout id to ViewDataBinding. The concrete subclass
 * returned there implements the abstract setters and the rebinding logic. The getters return the
 * protected fields those setters write, so a value read here is whatever was last set, or false
 * before any set.
 */
package vn.pelrevex.android.databinding;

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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textfield.TextInputEditText;

import vn.pelrevex.android.R;
import vn.pelrevex.common.views.LoadingIndicatorView;

public abstract class BottomSheetModalTicketDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout bottomSheetLayout;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final MaterialDivider composeDivider;

  @NonNull
  public final ConstraintLayout composeView;

  @NonNull
  public final ConstraintLayout contextView;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final LoadingIndicatorView loadingIndicator;

  @NonNull
  public final TextInputEditText messageText;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Written by the subclass setter and read back through getHasItems.
   */
  @Bindable
  protected boolean mHasItems;

  @Bindable
  protected boolean mIsLoading;

  /**
   * The super constructor receives the binding component, the root and the count of observed
   * fields; the view arguments are stored as they arrive, so their non-null guarantee rests on the
   * caller.
   */
  protected BottomSheetModalTicketDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, LinearLayout bottomSheetLayout,
      MaterialButton btnSend, MaterialDivider composeDivider, ConstraintLayout composeView,
      ConstraintLayout contextView, RecyclerView itemList, LoadingIndicatorView loadingIndicator,
      TextInputEditText messageText, MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bottomSheetLayout = bottomSheetLayout;
    this.btnSend = btnSend;
    this.composeDivider = composeDivider;
    this.composeView = composeView;
    this.contextView = contextView;
    this.itemList = itemList;
    this.loadingIndicator = loadingIndicator;
    this.messageText = messageText;
    this.topAppBar = topAppBar;
  }

  public abstract void setHasItems(boolean hasItems);

  public boolean getHasItems() {
    return mHasItems;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static BottomSheetModalTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component so callers need not pass one; when attachToRoot
    // is true, the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetModalTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding created for that layout, cast
    // to this type.
    return ViewDataBinding.<BottomSheetModalTicketDetailBinding>inflateInternal(inflater, R.layout.bottom_sheet_modal_ticket_detail, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetModalTicketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is left detached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetModalTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetModalTicketDetailBinding>inflateInternal(inflater, R.layout.bottom_sheet_modal_ticket_detail, null, false, component);
  }

  @NonNull
  public static BottomSheetModalTicketDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetModalTicketDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind, keyed by this layout id; the cast assumes the
    // view holds that layout.
    return (BottomSheetModalTicketDetailBinding)bind(component, view, R.layout.bottom_sheet_modal_ticket_detail);
  }
}
