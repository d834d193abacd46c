/*
 * Gives typed access to the seven views of the galaxy style device row, with the same view set and
 * variables as the plain row. The inflate and bind methods resolve view_item_device_list_galaxy
 * instead. The three variables are stored in protected fields that only the subclass setters
 * write. Getters read those fields directly, so they reflect the last setter call whether or not
 * the views have been rebound yet.
 */
package vn.pelrevex.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import vn.pelrevex.domain.models.device.Device;
import vn.pelrevex.feature.device.R;

/**
 * Binding for the view_item_device_list_galaxy layout: one device row.
 */
public abstract class ViewItemDeviceListGalaxyBinding extends ViewDataBinding {
  /**
   * Root card of the row, which the concrete class gives both listeners.
   */
  @NonNull
  public final MaterialCardView contentView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconAddress;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView statusDuration;

  @NonNull
  public final TextView tvAddress;

  @Bindable
  protected OnLongClickListener mLongClickListener;

  @Bindable
  protected OnClickListener mClickListener;

  @Bindable
  protected Device mViewModel;

  /**
   * The subclass passes views cast from its bindings array; each must be non-null, and
   * _localFieldCount is zero because no observable field is tracked.
   */
  protected ViewItemDeviceListGalaxyBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView contentView, ImageView icon, ImageView iconAddress, TextView name, TextView status, TextView statusDuration, TextView tvAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.icon = icon;
    this.iconAddress = iconAddress;
    this.name = name;
    this.status = status;
    this.statusDuration = statusDuration;
    this.tvAddress = tvAddress;
  }

  /**
   * The listener is applied to the card on the next bind pass, not inside this call.
   */
  public abstract void setLongClickListener(@Nullable OnLongClickListener longClickListener);

  @Nullable
  public OnLongClickListener getLongClickListener() {
    return mLongClickListener;
  }

  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setViewModel(@Nullable Device viewModel);

  @Nullable
  public Device getViewModel() {
    return mViewModel;
  }

  /**
   * If attachToRoot is false, root is used only to build layout parameters, and the caller must
   * add the row itself.
   */
  @NonNull
  public static ViewItemDeviceListGalaxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_item_device_list_galaxy, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewItemDeviceListGalaxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemDeviceListGalaxyBinding>inflateInternal(inflater, R.layout.view_item_device_list_galaxy, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the row is never attached and gets no container layout
   * parameters.
   */
  @NonNull
  public static ViewItemDeviceListGalaxyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_item_device_list_galaxy, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewItemDeviceListGalaxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemDeviceListGalaxyBinding>inflateInternal(inflater, R.layout.view_item_device_list_galaxy, null, false, component);
  }

  /**
   * The view must come from view_item_device_list_galaxy, because the overload below casts the
   * looked-up binding to this type.
   */
  public static ViewItemDeviceListGalaxyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewItemDeviceListGalaxyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewItemDeviceListGalaxyBinding)bind(component, view, R.layout.view_item_device_list_galaxy);
  }
}
