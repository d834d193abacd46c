/*
 * Exposes the view_adapter_device_icon_grid layout's deviceIcon ImageView and holds a bindable
 * click listener and a bindable DeviceIcon. All inflate and bind overloads resolve to that layout
 * id, and they pass DataBindingUtil.getDefaultComponent() when no component is given. The subclass
 * implements the setters, and the getters return the stored values, or null before a setter runs.
 */
package vn.pelrevex.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import vn.pelrevex.domain.models.device.DeviceIcon;
import vn.pelrevex.feature.device.R;

/**
 * Binding for the view_adapter_device_icon_grid layout: one selectable vehicle icon.
 */
public abstract class ViewAdapterDeviceIconGridBinding extends ViewDataBinding {
  /**
   * No binding expression writes the image, so the icon is set through this field.
   */
  @NonNull
  public final ImageView deviceIcon;

  /**
   * The implementation applies it to the card that wraps deviceIcon, not to deviceIcon itself.
   */
  @Bindable
  protected OnClickListener mClickListener;

  /**
   * Stored and announced to observers; no view in this layout reads it.
   */
  @Bindable
  protected DeviceIcon mViewModel;

  /**
   * Only deviceIcon is passed up; the root card stays private to the implementation.
   */
  protected ViewAdapterDeviceIconGridBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView deviceIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceIcon = deviceIcon;
  }

  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Records the value and schedules a rebind that changes no view.
   */
  public abstract void setViewModel(@Nullable DeviceIcon viewModel);

  @Nullable
  public DeviceIcon getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewAdapterDeviceIconGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, attaching is left to the caller, while root still supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_adapter_device_icon_grid, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewAdapterDeviceIconGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAdapterDeviceIconGridBinding>inflateInternal(inflater, R.layout.view_adapter_device_icon_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAdapterDeviceIconGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_adapter_device_icon_grid, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewAdapterDeviceIconGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAdapterDeviceIconGridBinding>inflateInternal(inflater, R.layout.view_adapter_device_icon_grid, null, false, component);
  }

  public static ViewAdapterDeviceIconGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewAdapterDeviceIconGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for an already inflated view, and the result is cast to
    // this type.
    return (ViewAdapterDeviceIconGridBinding)bind(component, view, R.layout.view_adapter_device_icon_grid);
  }
}
