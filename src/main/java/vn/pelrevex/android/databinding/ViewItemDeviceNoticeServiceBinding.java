/*
 * Declares the data-binding view for view_item_device_notice_service: thirteen child views as
 * final fields, plus two bindable variables, a click listener and a DeviceDetail view model. The
 * setters are abstract and are supplied by ViewItemDeviceNoticeServiceBindingImpl, which records
 * each change and re-binds the affected views; the getters here only read the stored fields.
 * Instances come from the inflate and bind factories, which route through ViewDataBinding with
 * either the default or a given binding component.
 */
package vn.pelrevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.pelrevex.android.R;
import vn.pelrevex.domain.models.device.DeviceDetail;

public abstract class ViewItemDeviceNoticeServiceBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView expiredDate;

  @NonNull
  public final ConstraintLayout expiredView;

  @NonNull
  public final TextView expiredViewTitle;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout infoDeviceView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView servicePackage;

  @NonNull
  public final ConstraintLayout serviceView;

  @NonNull
  public final TextView serviceViewTitle;

  @NonNull
  public final TextView status;

  @NonNull
  public final ConstraintLayout statusView;

  @NonNull
  public final TextView statusViewTitle;

  /**
   * Holds what setClickListener last stored; the getter returns it as is, and it is null until
   * set.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Holds the last value given to setViewModel; in the Impl, a null model sets the expiry text to
   * null on the next binding pass.
   */
  @Bindable
  protected DeviceDetail mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observed fields to track; the
   * view arguments arrive already located and are stored unchanged.
   */
  protected ViewItemDeviceNoticeServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBox, TextView expiredDate,
      ConstraintLayout expiredView, TextView expiredViewTitle, ImageView icon,
      RelativeLayout infoDeviceView, TextView name, TextView servicePackage,
      ConstraintLayout serviceView, TextView serviceViewTitle, TextView status,
      ConstraintLayout statusView, TextView statusViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.expiredDate = expiredDate;
    this.expiredView = expiredView;
    this.expiredViewTitle = expiredViewTitle;
    this.icon = icon;
    this.infoDeviceView = infoDeviceView;
    this.name = name;
    this.servicePackage = servicePackage;
    this.serviceView = serviceView;
    this.serviceViewTitle = serviceViewTitle;
    this.status = status;
    this.statusView = statusView;
    this.statusViewTitle = statusViewTitle;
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
  public static ViewItemDeviceNoticeServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemDeviceNoticeServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding that belongs to it, so the
    // object returned is a concrete subclass rather than this abstract type.
    return ViewDataBinding.<ViewItemDeviceNoticeServiceBinding>inflateInternal(inflater, R.layout.view_item_device_notice_service, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemDeviceNoticeServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, no attaching, and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemDeviceNoticeServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemDeviceNoticeServiceBinding>inflateInternal(inflater, R.layout.view_item_device_notice_service, null, false, component);
  }

  public static ViewItemDeviceNoticeServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemDeviceNoticeServiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class from the layout id, and the result is cast down
    // to this type.
    return (ViewItemDeviceNoticeServiceBinding)bind(component, view, R.layout.view_item_device_notice_service);
  }
}
