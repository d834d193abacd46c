/*
 * Base binding for a device row in the global search results. It exposes the icon and five text
 * views as final fields and holds the bindable click listener and DeviceDetail, whose setters the
 * subclass supplies. The static inflate and bind overloads resolve against
 * R.layout.view_search_device_global_list. When no component is given, they use the default
 * DataBindingComponent, so callers get the concrete subclass without naming it.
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

public abstract class ViewSearchDeviceGlobalListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deviceIcon;

  @NonNull
  public final MaterialTextView deviceImei;

  @NonNull
  public final MaterialTextView deviceName;

  @NonNull
  public final MaterialTextView deviceSIM;

  @NonNull
  public final MaterialTextView userName;

  @NonNull
  public final MaterialTextView userPhone;

  /**
   * Written by the subclass setters. Only the click listener is read during a binding pass, where
   * it is set on the row's root.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected DeviceDetail mViewModel;

  /**
   * The subclass passes the views resolved from its mapped array, in this parameter order.
   * _localFieldCount tells the base how many observable fields it tracks.
   */
  protected ViewSearchDeviceGlobalListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView deviceIcon, MaterialTextView deviceImei, MaterialTextView deviceName, MaterialTextView deviceSIM, MaterialTextView userName, MaterialTextView userPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceIcon = deviceIcon;
    this.deviceImei = deviceImei;
    this.deviceName = deviceName;
    this.deviceSIM = deviceSIM;
    this.userName = userName;
    this.userPhone = userPhone;
  }

  /**
   * The implementation marks a dirty bit and requests a rebind, so the listener reaches the view
   * on the next pass.
   */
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
  public static ViewSearchDeviceGlobalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the row is added to root. When it is false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchDeviceGlobalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding built for the inflated tree, and the result is
    // returned as this type.
    return ViewDataBinding.<ViewSearchDeviceGlobalListBinding>inflateInternal(inflater, R.layout.view_search_device_global_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSearchDeviceGlobalListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() in a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchDeviceGlobalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewSearchDeviceGlobalListBinding>inflateInternal(inflater, R.layout.view_search_device_global_list, null, false, component);
  }

  public static ViewSearchDeviceGlobalListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSearchDeviceGlobalListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (ViewSearchDeviceGlobalListBinding)bind(component, view, R.layout.view_search_device_global_list);
  }
}
