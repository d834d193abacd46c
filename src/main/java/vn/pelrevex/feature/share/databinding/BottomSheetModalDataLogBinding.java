/*
 * Holds typed references to the views of the bottom_sheet_modal_data_log layout and three bindable
 * values: address, hasItems and isLoading. The concrete subclass writes these values into those
 * views. Callers get an instance in one of two ways: the inflate overloads inflate the layout, and
 * bind wraps a view that is already inflated. Both paths end in the library's inflateInternal or
 * bind, called with this layout id. The setters are abstract so the subclass can mark a value
 * dirty and schedule a rebind, while the getters here only return the last stored value.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.feature.share.R;

public abstract class BottomSheetModalDataLogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView addressText;

  @NonNull
  public final CoordinatorLayout bottomSheetLayout;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialTextView headerTitle;

  @NonNull
  public final LoadingIndicatorView loadingIndicator;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final FragmentContainerView mapView;

  /**
   * Holds the last value given to setAddress. The subclass reads it during binding and getAddress
   * returns it unchanged, so it may be null.
   */
  @Bindable
  protected String mAddress;

  @Bindable
  protected boolean mHasItems;

  @Bindable
  protected boolean mIsLoading;

  /**
   * Receives views already located in the inflated hierarchy. _localFieldCount is the number of
   * observable fields the subclass tracks, and the subclass passes zero.
   */
  protected BottomSheetModalDataLogBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView addressText, CoordinatorLayout bottomSheetLayout, MaterialButton btnClose, MaterialTextView headerTitle, LoadingIndicatorView loadingIndicator, FrameLayout mapContainer, FragmentContainerView mapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.bottomSheetLayout = bottomSheetLayout;
    this.btnClose = btnClose;
    this.headerTitle = headerTitle;
    this.loadingIndicator = loadingIndicator;
    this.mapContainer = mapContainer;
    this.mapView = mapView;
  }

  public abstract void setAddress(@Nullable String address);

  @Nullable
  public String getAddress() {
    return mAddress;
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
  public static BottomSheetModalDataLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component so callers need not supply one. When
    // attachToRoot is true the inflated hierarchy is added to root; when false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetModalDataLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetModalDataLogBinding>inflateInternal(inflater, R.layout.bottom_sheet_modal_data_log, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetModalDataLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetModalDataLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned hierarchy is detached and
    // the caller must add it to a container.
    return ViewDataBinding.<BottomSheetModalDataLogBinding>inflateInternal(inflater, R.layout.bottom_sheet_modal_data_log, null, false, component);
  }

  public static BottomSheetModalDataLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetModalDataLogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a hierarchy inflated from this layout, because the
    // layout id is passed along unchanged.
    return (BottomSheetModalDataLogBinding)bind(component, view, R.layout.bottom_sheet_modal_data_log);
  }
}
