/*
 * Declares the binding contract for a device IO signal row: the inflated icon ImageView and
 * MaterialTextView, plus a bindable DeviceIOSignal that subclasses store through setViewModel. All
 * the static inflate and bind helpers resolve to the view_device_io_signal_list layout. The
 * overloads without a component pass DataBindingUtil's default component, and the data binding
 * library picks the concrete binding for the layout.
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

import vn.pelrevex.domain.models.signal.DeviceIOSignal;
import vn.pelrevex.feature.share.R;

public abstract class ViewDeviceIoSignalListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final MaterialTextView textView;

  @Bindable
  protected DeviceIOSignal mViewModel;

  /**
   * The subclass passes the views it pulled out of the inflated hierarchy; _localFieldCount is the
   * number of observable fields it will track.
   */
  protected ViewDeviceIoSignalListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView, MaterialTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.textView = textView;
  }

  public abstract void setViewModel(@Nullable DeviceIOSignal viewModel);

  @Nullable
  public DeviceIOSignal getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewDeviceIoSignalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDeviceIoSignalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, adds it to root only when attachToRoot is true, and
    // returns the binding attached to the new views.
    return ViewDataBinding.<ViewDeviceIoSignalListBinding>inflateInternal(inflater, R.layout.view_device_io_signal_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDeviceIoSignalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDeviceIoSignalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the layout is inflated detached, so the caller must add getRoot() to a
    // hierarchy itself.
    return ViewDataBinding.<ViewDeviceIoSignalListBinding>inflateInternal(inflater, R.layout.view_device_io_signal_list, null, false, component);
  }

  public static ViewDeviceIoSignalListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDeviceIoSignalListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from this layout to a new binding of this type.
    return (ViewDeviceIoSignalListBinding)bind(component, view, R.layout.view_device_io_signal_list);
  }
}
