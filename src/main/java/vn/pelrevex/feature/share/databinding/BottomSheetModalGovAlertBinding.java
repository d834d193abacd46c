/*
 * Declares the binding contract for a bottom sheet holding a RecyclerView named deviceList inside
 * a SwipeRefreshLayout, a search card with a clear button, empty-state image and text, and a top
 * app bar. It keeps final references to those views and two bindable flags, hasItems and
 * isLoading, whose setters are abstract. All inflate and bind overloads resolve against
 * bottom_sheet_modal_gov_alert, so the binding returned is the subclass tied to that layout.
 * Callers obtain a binding first and then push state through the setters. The getters return the
 * protected fields as they stand.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import vn.pelrevex.feature.share.R;

public abstract class BottomSheetModalGovAlertBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout bottomSheetLayout;

  @NonNull
  public final MaterialButton btnClearSearch;

  @NonNull
  public final RecyclerView deviceList;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final MaterialCardView searchLayout;

  @NonNull
  public final ConstraintLayout searchView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextInputEditText textSearchInput;

  @NonNull
  public final TextInputLayout textSearchInputLayout;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Backing value read by getHasItems; it is false until setHasItems writes it.
   */
  @Bindable
  protected boolean mHasItems;

  /**
   * Backing value read by getIsLoading; it is false until setIsLoading writes it.
   */
  @Bindable
  protected boolean mIsLoading;

  /**
   * Only stores references. The subclass chooses which looked-up view goes to each of the thirteen
   * view parameters, and every matching field is annotated non-null.
   */
  protected BottomSheetModalGovAlertBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, FrameLayout bottomSheetLayout,
      MaterialButton btnClearSearch, RecyclerView deviceList, ImageView emptyImage,
      TextView emptyText, RelativeLayout emptyView, MaterialCardView searchLayout,
      ConstraintLayout searchView, SwipeRefreshLayout swipeRefreshLayout,
      TextInputEditText textSearchInput, TextInputLayout textSearchInputLayout,
      MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bottomSheetLayout = bottomSheetLayout;
    this.btnClearSearch = btnClearSearch;
    this.deviceList = deviceList;
    this.emptyImage = emptyImage;
    this.emptyText = emptyText;
    this.emptyView = emptyView;
    this.searchLayout = searchLayout;
    this.searchView = searchView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textSearchInput = textSearchInput;
    this.textSearchInputLayout = textSearchInputLayout;
    this.topAppBar = topAppBar;
  }

  /**
   * Abstract, so the concrete binding decides how the value is stored and which views it affects.
   */
  public abstract void setHasItems(boolean hasItems);

  public boolean getHasItems() {
    return mHasItems;
  }

  /**
   * Abstract for the same reason as setHasItems.
   */
  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * Uses the default binding component; root may be null.
   */
  @NonNull
  public static BottomSheetModalGovAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated tree is added to root; otherwise root only lends layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static BottomSheetModalGovAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetModalGovAlertBinding>inflateInternal(inflater, R.layout.bottom_sheet_modal_gov_alert, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so no parent layout parameters apply.
   */
  @NonNull
  public static BottomSheetModalGovAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetModalGovAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetModalGovAlertBinding>inflateInternal(inflater, R.layout.bottom_sheet_modal_gov_alert, null, false, component);
  }

  /**
   * Binds an existing view tree of this layout instead of inflating a new one.
   */
  @NonNull
  public static BottomSheetModalGovAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetModalGovAlertBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding through ViewDataBinding.bind with this layout's id and casts the result
    // to this type.
    return (BottomSheetModalGovAlertBinding)bind(component, view, R.layout.bottom_sheet_modal_gov_alert);
  }
}
