/*
 * Declares the typed binding for one province row. It exposes the name text view and keeps a click
 * listener and a GovProvince value, which a subclass stores through the abstract setters. The
 * inflate overloads all lead to inflateInternal with this row's layout id, and bind wraps a view
 * that has already been inflated. Overloads without a component fall back to DataBindingUtil's
 * default component, and the overloads that take a component are deprecated.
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

import vn.pelrevex.domain.models.deviceConfig.GovProvince;
import vn.pelrevex.feature.share.R;

public abstract class ViewAdapterGovProvinceListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView itemName;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected GovProvince mViewModel;

  /**
   * Only the name view is passed up, taken from slot 1 of the subclass's bindings array;
   * _localFieldCount gives the number of watched observable fields.
   */
  protected ViewAdapterGovProvinceListBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView itemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemName = itemName;
  }

  /**
   * Rebind behaviour is left to the subclass; getClickListener returns the stored field as it is.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setViewModel(@Nullable GovProvince viewModel);

  @Nullable
  public GovProvince getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewAdapterGovProvinceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent's layout parameters are applied to the row, and attachToRoot decides whether the
    // row is also added to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAdapterGovProvinceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAdapterGovProvinceListBinding>inflateInternal(inflater, R.layout.view_adapter_gov_province_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAdapterGovProvinceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAdapterGovProvinceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflating with no root and no attach gives a detached row without parent layout parameters.
    return ViewDataBinding.<ViewAdapterGovProvinceListBinding>inflateInternal(inflater, R.layout.view_adapter_gov_province_list, null, false, component);
  }

  public static ViewAdapterGovProvinceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAdapterGovProvinceListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from view_adapter_gov_province_list for this cast to hold, because the
    // lookup uses that layout id.
    return (ViewAdapterGovProvinceListBinding)bind(component, view, R.layout.view_adapter_gov_province_list);
  }
}
