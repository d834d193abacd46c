/*
 * Declares the typed data-binding contract for a layout with one MaterialButton and two bindable
 * variables: a click listener and a DeviceAction view model. The inflate and bind helpers give the
 * layout id to ViewDataBinding, which returns the concrete binding registered for that layout. The
 * setters are abstract, so the concrete class decides how a new value reaches the button.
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

import vn.pelrevex.common.models.action.DeviceAction;
import vn.pelrevex.feature.share.R;

public abstract class ViewDeviceActionListSmartBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  /**
   * The concrete setter writes it, and getClickListener returns it, giving null until a listener
   * is set.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected DeviceAction mViewModel;

  protected ViewDeviceActionListSmartBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * The view model is a DeviceAction here, and the concrete class decides whether setting it
   * triggers a rebind.
   */
  public abstract void setViewModel(@Nullable DeviceAction viewModel);

  @Nullable
  public DeviceAction getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewDeviceActionListSmartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so any globally installed component applies to
    // this binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDeviceActionListSmartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching only if attachToRoot is true, and
    // casts the binding mapped to it.
    return ViewDataBinding.<ViewDeviceActionListSmartBinding>inflateInternal(inflater, R.layout.view_device_action_list_smart, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDeviceActionListSmartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDeviceActionListSmartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller adds getRoot() to a view tree.
    return ViewDataBinding.<ViewDeviceActionListSmartBinding>inflateInternal(inflater, R.layout.view_device_action_list_smart, null, false, component);
  }

  public static ViewDeviceActionListSmartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDeviceActionListSmartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout maps to this binding class.
    return (ViewDeviceActionListSmartBinding)bind(component, view, R.layout.view_device_action_list_smart);
  }
}
