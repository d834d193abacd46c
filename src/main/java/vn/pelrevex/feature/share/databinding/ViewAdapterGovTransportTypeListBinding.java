/*
 * Declares the typed binding for a transport type row. It exposes the name text view and keeps a
 * click listener and a GovTransportType value, which a subclass stores through the abstract
 * setters. Each inflate overload ends in inflateInternal with this row's layout id, and bind wraps
 * a view that is already inflated. The overloads without a component pass DataBindingUtil's
 * default component, and those with a component parameter are deprecated.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import vn.pelrevex.domain.models.deviceConfig.GovTransportType;
import vn.pelrevex.feature.share.R;

public abstract class ViewAdapterGovTransportTypeListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView itemName;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected GovTransportType mViewModel;

  /**
   * The subclass supplies the name view cast from slot 1 of its bindings array; _localFieldCount
   * tells the base how many observable fields it watches.
   */
  protected ViewAdapterGovTransportTypeListBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView itemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemName = itemName;
  }

  /**
   * Whether a new listener triggers a rebind is up to the subclass; the getter returns the field
   * untouched.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setViewModel(@Nullable GovTransportType viewModel);

  @Nullable
  public GovTransportType getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewAdapterGovTransportTypeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent gives the row its layout parameters, and attachToRoot decides whether the row is
    // added to that parent right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAdapterGovTransportTypeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAdapterGovTransportTypeListBinding>inflateInternal(inflater, R.layout.view_adapter_gov_transport_type_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAdapterGovTransportTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAdapterGovTransportTypeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attach set to false yields a row that has no parent and no parent layout
    // parameters.
    return ViewDataBinding.<ViewAdapterGovTransportTypeListBinding>inflateInternal(inflater, R.layout.view_adapter_gov_transport_type_list, null, false, component);
  }

  public static ViewAdapterGovTransportTypeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAdapterGovTransportTypeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view coming from view_adapter_gov_transport_type_list, because the
    // binding is looked up by that layout id.
    return (ViewAdapterGovTransportTypeListBinding)bind(component, view, R.layout.view_adapter_gov_transport_type_list);
  }
}
