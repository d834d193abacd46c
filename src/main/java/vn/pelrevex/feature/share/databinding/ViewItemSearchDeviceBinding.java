/*
 * Exposes the search-device row layout as a typed binding that holds an icon and a plate-number
 * text view, with no bindable variables. Its static methods either inflate view_item_search_device
 * or wrap a view already inflated from it. All of them end in the data binding library with the
 * same layout resource.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import vn.pelrevex.feature.share.R;

public abstract class ViewItemSearchDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialTextView plateNumber;

  /**
   * Stores the views the subclass located. Since the layout binds no variables, callers set the
   * icon and plate number through these fields directly.
   */
  protected ViewItemSearchDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, MaterialTextView plateNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.plateNumber = plateNumber;
  }

  @NonNull
  public static ViewItemSearchDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so the result matches the four-argument overload when no
    // component is given explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemSearchDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated row is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ViewItemSearchDeviceBinding>inflateInternal(inflater, R.layout.view_item_search_device, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemSearchDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemSearchDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller is responsible for adding the returned root to a
    // hierarchy.
    return ViewDataBinding.<ViewItemSearchDeviceBinding>inflateInternal(inflater, R.layout.view_item_search_device, null, false, component);
  }

  public static ViewItemSearchDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemSearchDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_item_search_device.
    return (ViewItemSearchDeviceBinding)bind(component, view, R.layout.view_item_search_device);
  }
}
