/*
 * Binds the standard device row and holds a bindable GovDevice; it exposes no view fields, so
 * callers reach the row only through the root and the view model. The inflate and bind overloads
 * hand this layout and a binding component to the data binding runtime. The subclass turns a new
 * GovDevice into text on the row's views.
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

import vn.pelrevex.domain.models.alertGov.GovDevice;
import vn.pelrevex.feature.share.R;

/**
 * Has no public view fields because the subclass keeps every bound view private.
 */
public abstract class ViewItemQcvnStandardDeviceBinding extends ViewDataBinding {
  @Bindable
  protected GovDevice mViewModel;

  /**
   * The subclass passes 0 for _localFieldCount because it observes no fields of the device.
   */
  protected ViewItemQcvnStandardDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass setter stores the device and schedules a rebind that refreshes the row's texts.
   */
  public abstract void setViewModel(@Nullable GovDevice viewModel);

  @Nullable
  public GovDevice getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewItemQcvnStandardDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component for the common call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemQcvnStandardDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates under root, attaching only when attachToRoot is true, and returns
    // the binding.
    return ViewDataBinding.<ViewItemQcvnStandardDeviceBinding>inflateInternal(inflater, R.layout.view_item_qcvn_standard_device, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemQcvnStandardDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemQcvnStandardDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Gives a detached row; the caller adds it to a container.
    return ViewDataBinding.<ViewItemQcvnStandardDeviceBinding>inflateInternal(inflater, R.layout.view_item_qcvn_standard_device, null, false, component);
  }

  public static ViewItemQcvnStandardDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemQcvnStandardDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout.
    return (ViewItemQcvnStandardDeviceBinding)bind(component, view, R.layout.view_item_qcvn_standard_device);
  }
}
