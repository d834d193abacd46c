/*
 * Declares the typed data-binding contract for a layout holding one MaterialButton, with two
 * bindable variables: a click listener and a DeviceActionType view model. The static inflate and
 * bind methods pass the layout id to ViewDataBinding, which creates the concrete binding
 * registered for that layout. The setters are abstract, so the concrete class decides which
 * variable changes cause a rebind.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import vn.pelrevex.common.models.action.DeviceActionType;
import vn.pelrevex.feature.share.R;

public abstract class ViewDeviceActionListAdvancedBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  /**
   * Protected so the concrete setter can write it. getClickListener returns it as last set, or
   * null before any set.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected DeviceActionType mViewModel;

  protected ViewDeviceActionListAdvancedBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
  }

  /**
   * Abstract: the concrete class stores the value and may schedule a rebind that applies it to the
   * button.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setViewModel(@Nullable DeviceActionType viewModel);

  @Nullable
  public DeviceActionType getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewDeviceActionListAdvancedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated overloads pass DataBindingUtil's default component, so bindings made here use
    // whatever component was installed globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDeviceActionListAdvancedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id into root, attaching only if attachToRoot is true,
    // and returns the binding mapped to it.
    return ViewDataBinding.<ViewDeviceActionListAdvancedBinding>inflateInternal(inflater, R.layout.view_device_action_list_advanced, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDeviceActionListAdvancedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDeviceActionListAdvancedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add getRoot() to a view
    // tree.
    return ViewDataBinding.<ViewDeviceActionListAdvancedBinding>inflateInternal(inflater, R.layout.view_device_action_list_advanced, null, false, component);
  }

  public static ViewDeviceActionListAdvancedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDeviceActionListAdvancedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout maps to this binding class.
    return (ViewDeviceActionListAdvancedBinding)bind(component, view, R.layout.view_device_action_list_advanced);
  }
}
