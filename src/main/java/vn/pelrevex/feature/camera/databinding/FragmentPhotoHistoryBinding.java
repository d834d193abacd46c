/*
 * Exposes typed references to the eight views of the fragment_photo_history layout and holds two
 * bindable flags, hasItems and isLoading, that control which of them are shown. Callers get an
 * instance through inflate or bind, and every overload resolves to that one layout id; the
 * overloads without a component pass DataBindingUtil's default component to their deprecated
 * counterpart. The subclass implements the abstract setters, recording which flag changed and
 * scheduling a rebind. The getters here read the protected fields directly.
 */
package vn.pelrevex.feature.camera.databinding;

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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.divider.MaterialDivider;

import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.common.views.datetime.DateTimePickerView;
import vn.pelrevex.feature.camera.R;
import vn.pelrevex.feature.share.form.FormDeviceSelectView;

public abstract class FragmentPhotoHistoryBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout contextView;

  @NonNull
  public final DateTimePickerView dateTimePicker;

  @NonNull
  public final MaterialDivider devicePickerDivider;

  @NonNull
  public final FormDeviceSelectView deviceSelectView;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final LoadingIndicatorView loadingIndicator;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Backing field for hasItems, written by the subclass setter and returned unchanged by
   * getHasItems; it is false until a setter runs.
   */
  @Bindable
  protected boolean mHasItems;

  @Bindable
  protected boolean mIsLoading;

  /**
   * Stores the views the subclass has already found and cast; each is assigned once to a final
   * field, so the references stay fixed for the binding's lifetime. _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected FragmentPhotoHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout contextView, DateTimePickerView dateTimePicker,
      MaterialDivider devicePickerDivider, FormDeviceSelectView deviceSelectView,
      RecyclerView itemList, LoadingIndicatorView loadingIndicator, MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.contextView = contextView;
    this.dateTimePicker = dateTimePicker;
    this.devicePickerDivider = devicePickerDivider;
    this.deviceSelectView = deviceSelectView;
    this.itemList = itemList;
    this.loadingIndicator = loadingIndicator;
    this.topAppBar = topAppBar;
  }

  /**
   * Abstract so the subclass can pair the field write with its dirty-flag bookkeeping and a rebind
   * request.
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
  public static FragmentPhotoHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the component from DataBindingUtil at call time, so a default component set there
    // applies to every inflation through this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotoHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated tree is
    // returned unattached.
    return ViewDataBinding.<FragmentPhotoHistoryBinding>inflateInternal(inflater, R.layout.fragment_photo_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhotoHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotoHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached tree whose layout params come from the
    // layout itself.
    return ViewDataBinding.<FragmentPhotoHistoryBinding>inflateInternal(inflater, R.layout.fragment_photo_history, null, false, component);
  }

  public static FragmentPhotoHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhotoHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast relies on that view coming from
    // fragment_photo_history, since the lookup is keyed by that layout id.
    return (FragmentPhotoHistoryBinding)bind(component, view, R.layout.fragment_photo_history);
  }
}
