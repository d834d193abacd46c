/*
 * Declares the typed view handles for one device row of the view_item_device_list_expert layout,
 * plus three bindable variables: a click listener, a long-click listener and the Device being
 * shown. Callers get an instance through the static inflate or bind methods, then supply data and
 * listeners through the abstract setters. A subclass implements those setters by storing the value
 * and scheduling a rebind, while the getters only read back the stored fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;

import vn.pelrevex.domain.models.device.Device;
import vn.pelrevex.feature.device.R;

/**
 * Abstract because the per-variable setters are left to a subclass; this class owns the view
 * fields and the factories.
 */
public abstract class ViewItemDeviceListExpertBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView contentView;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconAddress;

  @NonNull
  public final ImageView ivClosure;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView sensorList;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView statusDuration;

  @NonNull
  public final TextView tvAddress;

  /**
   * Long-click handler for the row; the subclass applies it to contentView on its next binding
   * pass.
   */
  @Bindable
  protected OnLongClickListener mLongClickListener;

  /**
   * Click handler for the row, applied to contentView in the same way as the long-click handler.
   */
  @Bindable
  protected OnClickListener mClickListener;

  /**
   * Device shown by the row; it may be null, and then the subclass shows no name.
   */
  @Bindable
  protected Device mViewModel;

  /**
   * Stores views the subclass has already found and cast; every parameter goes into a final field.
   */
  protected ViewItemDeviceListExpertBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView contentView, MaterialDivider divider, ImageView icon,
      ImageView iconAddress, ImageView ivClosure, TextView name, RecyclerView sensorList,
      TextView status, TextView statusDuration, TextView tvAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.divider = divider;
    this.icon = icon;
    this.iconAddress = iconAddress;
    this.ivClosure = ivClosure;
    this.name = name;
    this.sensorList = sensorList;
    this.status = status;
    this.statusDuration = statusDuration;
    this.tvAddress = tvAddress;
  }

  public abstract void setLongClickListener(OnLongClickListener longClickListener);

  public OnLongClickListener getLongClickListener() {
    return mLongClickListener;
  }

  public abstract void setClickListener(OnClickListener clickListener);

  public OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Accepts null, so implementations must handle a missing Device.
   */
  public abstract void setViewModel(@Nullable Device viewModel);

  /**
   * Returns null until setViewModel has been called with a value.
   */
  @Nullable
  public Device getViewModel() {
    return mViewModel;
  }

  /**
   * Overload that uses DataBindingUtil's default component; when attachToRoot is true, the row is
   * added to root at once.
   */
  @NonNull
  public static ViewItemDeviceListExpertBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_item_device_list_expert, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewItemDeviceListExpertBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ViewItemDeviceListExpertBinding>inflateInternal(inflater, R.layout.view_item_device_list_expert, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row's root gets default layout parameters rather than ones
   * from a parent.
   */
  @NonNull
  public static ViewItemDeviceListExpertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_item_device_list_expert, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewItemDeviceListExpertBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ViewItemDeviceListExpertBinding>inflateInternal(inflater, R.layout.view_item_device_list_expert, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout, using the default component.
   */
  public static ViewItemDeviceListExpertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewItemDeviceListExpertBinding bind(@NonNull View view, Object component) {
    return (ViewItemDeviceListExpertBinding)bind(component, view, R.layout.view_item_device_list_expert);
  }
}
