/*
 * Declares the data-binding class for layout bottom_sheet_modal_app_privacy: four view fields and
 * one bindable isLoading variable. The concrete subclass implements setIsLoading. The static
 * inflate and bind methods get an instance through ViewDataBinding, either with the default
 * binding component or with one passed in.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.feature.share.R;

public abstract class BottomSheetModalAppPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout bottomSheetLayout;

  @NonNull
  public final LoadingIndicatorView loadingIndicator;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final WebView webView;

  /**
   * Holds the last value given to setIsLoading; false until one is set.
   */
  @Bindable
  protected boolean mIsLoading;

  protected BottomSheetModalAppPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount, CoordinatorLayout bottomSheetLayout, LoadingIndicatorView loadingIndicator, MaterialToolbar topAppBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetLayout = bottomSheetLayout;
    this.loadingIndicator = loadingIndicator;
    this.topAppBar = topAppBar;
    this.webView = webView;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind; the view changes
   * when bindings next execute.
   */
  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static BottomSheetModalAppPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; root may be null when not
    // attaching.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetModalAppPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads let a caller pass its own binding component instead of the default
    // one.
    return ViewDataBinding.<BottomSheetModalAppPrivacyBinding>inflateInternal(inflater, R.layout.bottom_sheet_modal_app_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetModalAppPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params on the layout's root element are not applied
    // until the view is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetModalAppPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetModalAppPrivacyBinding>inflateInternal(inflater, R.layout.bottom_sheet_modal_app_privacy, null, false, component);
  }

  public static BottomSheetModalAppPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetModalAppPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetModalAppPrivacyBinding)bind(component, view, R.layout.bottom_sheet_modal_app_privacy);
  }
}
