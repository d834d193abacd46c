/*
 * Gives typed access to the views of the fragment_device_info layout and to one bindable flag,
 * isLoading, whose setter and rebinding logic live in a concrete subclass. Every static inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_device_info, so callers receive the right subclass without naming it.
 * Overloads that take no component pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * variant. View fields are final and set once in the constructor, so they keep pointing at the
 * same views for the life of the binding.
 */
package vn.pelrevex.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.feature.device.R;
import vn.pelrevex.feature.share.views.common.ItemInfoView;

/**
 * Binding for the fragment_device_info layout: one info row per device property.
 */
public abstract class FragmentDeviceInfoBinding extends ViewDataBinding {
  /**
   * Each view field is filled from the bindings array built when the layout is mapped; NonNull
   * means callers need no null check before use.
   */
  @NonNull
  public final ItemInfoView activeDateView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout contextView;

  @NonNull
  public final ItemInfoView expiredDateView;

  @NonNull
  public final ItemInfoView imeiView;

  /**
   * Of these views, only loadingIndicator is updated by the binding itself, through isLoading; the
   * info rows are left for the fragment to fill.
   */
  @NonNull
  public final LoadingIndicatorView loadingIndicator;

  @NonNull
  public final ItemInfoView nameView;

  @NonNull
  public final ItemInfoView pinCodeView;

  @NonNull
  public final ItemInfoView plateView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ItemInfoView simNoView;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final ItemInfoView typeView;

  /**
   * Backing value for the isLoading variable: false until set, and written only by setIsLoading so
   * that the change is also flagged for rebinding.
   */
  @Bindable
  protected boolean mIsLoading;

  /**
   * The argument order must match the casts the subclass applies to its bindings array;
   * _localFieldCount is the number of observable fields the binding watches.
   */
  protected FragmentDeviceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ItemInfoView activeDateView, AppBarLayout appBarLayout, ConstraintLayout contextView, ItemInfoView expiredDateView, ItemInfoView imeiView, LoadingIndicatorView loadingIndicator, ItemInfoView nameView, ItemInfoView pinCodeView, ItemInfoView plateView, ScrollView scrollView, ItemInfoView simNoView, MaterialToolbar topAppBar, ItemInfoView typeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeDateView = activeDateView;
    this.appBarLayout = appBarLayout;
    this.contextView = contextView;
    this.expiredDateView = expiredDateView;
    this.imeiView = imeiView;
    this.loadingIndicator = loadingIndicator;
    this.nameView = nameView;
    this.pinCodeView = pinCodeView;
    this.plateView = plateView;
    this.scrollView = scrollView;
    this.simNoView = simNoView;
    this.topAppBar = topAppBar;
    this.typeView = typeView;
  }

  /**
   * Implementations record the value and request a rebind, so the view change shows up only after
   * pending bindings run, not when this returns.
   */
  public abstract void setIsLoading(boolean isLoading);

  /**
   * Returns the last value set, which may still be waiting to be applied to loadingIndicator.
   */
  public boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static FragmentDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_device_info, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout parameters and the returned view is
    // not added to it.
    return ViewDataBinding.<FragmentDeviceInfoBinding>inflateInternal(inflater, R.layout.fragment_device_info, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static FragmentDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_device_info, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceInfoBinding>inflateInternal(inflater, R.layout.fragment_device_info, null, false, component);
  }

  public static FragmentDeviceInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentDeviceInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the fragment_device_info layout id resolving to a subclass of this
    // binding, so the view must be the root of that layout.
    return (FragmentDeviceInfoBinding)bind(component, view, R.layout.fragment_device_info);
  }
}
