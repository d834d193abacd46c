/*
 * Declares the binding type for a single-select device picker row. It holds the row views
 * deviceIcon, deviceImei, deviceName and userName, plus two bindable variables: a click listener
 * and a DeviceDetail. Its abstract setters are implemented in the Impl subclass, and the getters
 * return the stored fields as they are. All inflate and bind overloads route through
 * ViewDataBinding with the view_item_device_picker_list layout, and the shorter ones supply
 * DataBindingUtil's default component.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import vn.pelrevex.domain.models.device.DeviceDetail;
import vn.pelrevex.feature.share.R;

public abstract class ViewItemDevicePickerListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deviceIcon;

  @NonNull
  public final MaterialTextView deviceImei;

  @NonNull
  public final MaterialTextView deviceName;

  @NonNull
  public final MaterialTextView userName;

  /**
   * Applied to the row's root view when bindings execute; setting null clears the root's click
   * handler.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Stores the DeviceDetail given to the subclass setter and returns it from getViewModel
   * unchanged.
   */
  @Bindable
  protected DeviceDetail mViewModel;

  /**
   * The subclass passes views found by mapBindings, in this fixed parameter order, into final
   * fields.
   */
  protected ViewItemDevicePickerListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView deviceIcon, MaterialTextView deviceImei, MaterialTextView deviceName, MaterialTextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceIcon = deviceIcon;
    this.deviceImei = deviceImei;
    this.deviceName = deviceName;
    this.userName = userName;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setViewModel(@Nullable DeviceDetail viewModel);

  @Nullable
  public DeviceDetail getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewItemDevicePickerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemDevicePickerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemDevicePickerListBinding>inflateInternal(inflater, R.layout.view_item_device_picker_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemDevicePickerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemDevicePickerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parentless inflate, so the caller must add the returned root to a container.
    return ViewDataBinding.<ViewItemDevicePickerListBinding>inflateInternal(inflater, R.layout.view_item_device_picker_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static ViewItemDevicePickerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemDevicePickerListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewItemDevicePickerListBinding)bind(component, view, R.layout.view_item_device_picker_list);
  }
}
