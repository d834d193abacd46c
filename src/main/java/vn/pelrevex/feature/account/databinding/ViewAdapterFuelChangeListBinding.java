/*
 * Typed handle for the fuel change list row. It declares no view fields and no bindable variables,
 * so it only supplies the static inflate and bind entry points. These pass the
 * view_adapter_fuel_change_list layout id to ViewDataBinding and cast the result back to this
 * type. The concrete subclass holds the root view.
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
 * Data-binding base for view_adapter_fuel_change_list.
 */
public abstract class ViewAdapterFuelChangeListBinding extends ViewDataBinding {
  /**
   * Nothing beyond the base state; _localFieldCount is 0 when called from the subclass.
   */
  protected ViewAdapterFuelChangeListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Default component; with attachToRoot false the parent only supplies layout parameters.
   */
  @NonNull
  public static ViewAdapterFuelChangeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit component overload that the three-argument inflate forwards to.
   */
  @NonNull
  @Deprecated
  public static ViewAdapterFuelChangeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAdapterFuelChangeListBinding>inflateInternal(inflater, R.layout.view_adapter_fuel_change_list, root, attachToRoot, component);
  }

  /**
   * No parent, so the caller must add getRoot() to a container.
   */
  @NonNull
  public static ViewAdapterFuelChangeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAdapterFuelChangeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewAdapterFuelChangeListBinding>inflateInternal(inflater, R.layout.view_adapter_fuel_change_list, null, false, component);
  }

  /**
   * The view must be the root of an inflated view_adapter_fuel_change_list, since that layout id
   * drives the lookup.
   */
  public static ViewAdapterFuelChangeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAdapterFuelChangeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind call is not tied to this type.
    return (ViewAdapterFuelChangeListBinding)bind(component, view, R.layout.view_adapter_fuel_change_list);
  }
}
