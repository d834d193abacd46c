/*
 * Binding contract for a trip detail row, which exposes four text views, tvGPS, tvGSM, tvSpeed and
 * tvTime, and two bindable variables, a click listener and a DataLogPoint. inflate builds the tree
 * from view_adapter_trip_detail_list, and bind wraps an existing one. Both end in ViewDataBinding,
 * which supplies the concrete subclass with the setter bodies. The getters only return the
 * protected fields.
 */
package vn.pelrevex.feature.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import vn.pelrevex.feature.account.R;

/**
 * Data-binding base for view_adapter_trip_detail_list.
 */
public abstract class ViewAdapterTripDetailListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvGPS;

  @NonNull
  public final android.widget.TextView tvGSM;

  @NonNull
  public final android.widget.TextView tvSpeed;

  @NonNull
  public final android.widget.TextView tvTime;

  /**
   * Assigned only by the subclass setter; setting it directly skips the dirty bit, so the root
   * would keep its old listener.
   */
  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  @Bindable
  protected vn.pelrevex.domain.models.datalog.DataLogPoint mViewModel;

  /**
   * All four views share the TextView type, so only argument position decides which field gets
   * which view; the subclass must follow this alphabetical order.
   */
  protected ViewAdapterTripDetailListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvGPS, android.widget.TextView tvGSM, android.widget.TextView tvSpeed, android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGPS = tvGPS;
    this.tvGSM = tvGSM;
    this.tvSpeed = tvSpeed;
    this.tvTime = tvTime;
  }

  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Abstract so the subclass can flag the change and request a rebind.
   */
  public abstract void setViewModel(@Nullable vn.pelrevex.domain.models.datalog.DataLogPoint viewModel);

  @Nullable
  public vn.pelrevex.domain.models.datalog.DataLogPoint getViewModel() {
    return mViewModel;
  }

  /**
   * A non-null root supplies layout params; attachToRoot true also adds the row to it.
   */
  @NonNull
  public static ViewAdapterTripDetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAdapterTripDetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAdapterTripDetailListBinding>inflateInternal(inflater, R.layout.view_adapter_trip_detail_list, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the row stays detached.
   */
  @NonNull
  public static ViewAdapterTripDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAdapterTripDetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewAdapterTripDetailListBinding>inflateInternal(inflater, R.layout.view_adapter_trip_detail_list, null, false, component);
  }

  /**
   * For a view already inflated from view_adapter_trip_detail_list; the result is cast to this
   * type.
   */
  public static ViewAdapterTripDetailListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAdapterTripDetailListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewAdapterTripDetailListBinding)bind(component, view, R.layout.view_adapter_trip_detail_list);
  }
}
