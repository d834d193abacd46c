/*
 * Declares the binding type for the view_item_landmark_list layout and the static ways to obtain
 * one. Each overload without a component looks up DataBindingUtil's default component and passes
 * it to its sibling, so every path ends in either ViewDataBinding.inflateInternal or bind with
 * this layout's id.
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
 * Data-binding base for view_item_landmark_list.
 */
public abstract class ViewItemLandmarkListBinding extends ViewDataBinding {
  /**
   * The local field count tells ViewDataBinding how many observable fields the subclass watches.
   */
  protected ViewItemLandmarkListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewItemLandmarkListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent and attachToRoot flag are passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemLandmarkListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemLandmarkListBinding>inflateInternal(inflater, R.layout.view_item_landmark_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemLandmarkListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemLandmarkListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewItemLandmarkListBinding>inflateInternal(inflater, R.layout.view_item_landmark_list, null, false, component);
  }

  public static ViewItemLandmarkListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemLandmarkListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by this layout's id.
    return (ViewItemLandmarkListBinding)bind(component, view, R.layout.view_item_landmark_list);
  }
}
