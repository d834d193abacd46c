/*
 * Exposes the view_adapter_device_filter_item layout's cardView and title as final fields and
 * holds two bindable variables, a click listener and a DeviceFilterItem. Each inflate and bind
 * overload resolves to that layout id, and DataBindingUtil.getDefaultComponent() is supplied when
 * no component is given. The subclass implements both setters, and the getters return whatever the
 * setters last stored, or null before any call.
 */
package vn.pelrevex.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import vn.pelrevex.common.models.device.DeviceFilterItem;
import vn.pelrevex.feature.device.R;

/**
 * Binding for the view_adapter_device_filter_item layout: one status filter chip.
 */
public abstract class ViewAdapterDeviceFilterItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  /**
   * No binding expression in this layout writes the title, so its text has to be set through this
   * field.
   */
  @NonNull
  public final TextView title;

  /**
   * Null until setClickListener runs; the implementation attaches it to cardView during the next
   * binding pass.
   */
  @Bindable
  protected OnClickListener mClickListener;

  /**
   * Stored and announced to observers, but no view in this layout reads it.
   */
  @Bindable
  protected DeviceFilterItem mViewModel;

  /**
   * The views arrive already located in the inflated hierarchy; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ViewAdapterDeviceFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cardView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.title = title;
  }

  /**
   * Takes effect on cardView only once pending bindings execute.
   */
  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setViewModel(@Nullable DeviceFilterItem viewModel);

  @Nullable
  public DeviceFilterItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewAdapterDeviceFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, adding the view to root is left to the caller, while root still
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_adapter_device_filter_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewAdapterDeviceFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAdapterDeviceFilterItemBinding>inflateInternal(inflater, R.layout.view_adapter_device_filter_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAdapterDeviceFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_adapter_device_filter_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewAdapterDeviceFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ViewAdapterDeviceFilterItemBinding>inflateInternal(inflater, R.layout.view_adapter_device_filter_item, null, false, component);
  }

  public static ViewAdapterDeviceFilterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewAdapterDeviceFilterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding created for an already inflated view, and the result is
    // cast to this type.
    return (ViewAdapterDeviceFilterItemBinding)bind(component, view, R.layout.view_adapter_device_filter_item);
  }
}
