/*
 * Declares the binding for a department list item: one MaterialTextView plus two bindable
 * variables, a click listener and a DepartmentType, which subclasses store through the abstract
 * setters. The getters return whatever was last stored. The static inflate and bind overloads
 * create or attach the binding for view_item_department_list, using DataBindingUtil's default
 * component when none is passed.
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

import vn.pelrevex.domain.models.department.DepartmentType;
import vn.pelrevex.feature.share.R;

public abstract class ViewItemDepartmentListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView itemName;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected DepartmentType mViewModel;

  /**
   * The subclass resolves itemName from the inflated layout before it is stored here.
   */
  protected ViewItemDepartmentListBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView itemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemName = itemName;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setViewModel(@Nullable DepartmentType viewModel);

  @Nullable
  public DepartmentType getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewItemDepartmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemDepartmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the item layout, attaching it to root only when attachToRoot is true; root may
    // still supply layout params.
    return ViewDataBinding.<ViewItemDepartmentListBinding>inflateInternal(inflater, R.layout.view_item_department_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemDepartmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemDepartmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller adds the view to a list or container itself.
    return ViewDataBinding.<ViewItemDepartmentListBinding>inflateInternal(inflater, R.layout.view_item_department_list, null, false, component);
  }

  public static ViewItemDepartmentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemDepartmentListBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a new binding to a view that already holds this layout.
    return (ViewItemDepartmentListBinding)bind(component, view, R.layout.view_item_department_list);
  }
}
