/*
 * Declares the view handles and the two bindable variables, a click listener and a
 * DeviceTypeCommand, for the command-template row layout. A subclass supplies both views through
 * the constructor and implements the two abstract setters, and the getters return what those
 * setters last stored. The static inflate and bind methods all pass this layout's id to the data
 * binding library, falling back to DataBindingUtil's default component when none is given.
 */
package vn.pelrevex.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import vn.pelrevex.domain.models.devicetype.DeviceTypeCommand;
import vn.pelrevex.feature.device.R;

/**
 * Binding for the view_item_command_template_list layout: one command template.
 */
public abstract class ViewItemCommandTemplateListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivShowDetail;

  @NonNull
  public final TextView tvCommandName;

  /**
   * Set through setClickListener so the subclass can flag the change. The subclass then attaches
   * the listener to the row's root view on its next binding pass.
   */
  @Bindable
  protected OnClickListener mClickListener;

  /**
   * Held for callers to read back with getViewModel. Changing it alone does not rewrite any view
   * in this binding.
   */
  @Bindable
  protected DeviceTypeCommand mViewModel;

  protected ViewItemCommandTemplateListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivShowDetail, TextView tvCommandName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShowDetail = ivShowDetail;
    this.tvCommandName = tvCommandName;
  }

  /**
   * Both setters are abstract because only the subclass owns the dirty-flag mask that each change
   * must update.
   */
  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setViewModel(@Nullable DeviceTypeCommand viewModel);

  @Nullable
  public DeviceTypeCommand getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false the row is built with root's layout parameters but left detached,
   * which is the usual form for list rows.
   */
  @NonNull
  public static ViewItemCommandTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_item_command_template_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewItemCommandTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemCommandTemplateListBinding>inflateInternal(inflater, R.layout.view_item_command_template_list, root, attachToRoot, component);
  }

  /**
   * Builds the row with no parent and without attaching, then binds it with the default component.
   */
  @NonNull
  public static ViewItemCommandTemplateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_item_command_template_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewItemCommandTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemCommandTemplateListBinding>inflateInternal(inflater, R.layout.view_item_command_template_list, null, false, component);
  }

  /**
   * Attaches this binding type to a view that already holds the command-template layout, for
   * example one inflated elsewhere.
   */
  public static ViewItemCommandTemplateListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewItemCommandTemplateListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewItemCommandTemplateListBinding)bind(component, view, R.layout.view_item_command_template_list);
  }
}
