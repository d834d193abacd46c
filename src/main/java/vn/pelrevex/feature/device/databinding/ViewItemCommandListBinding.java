/*
 * Declares the typed view handles and the one bindable variable of the command-list row layout,
 * plus static entry points that inflate or bind it. A subclass fills the view fields once through
 * the constructor and implements setViewModel, and the getter returns only what that setter last
 * stored. Every inflate and bind path ends in the data binding library with this layout's id. Each
 * path uses DataBindingUtil's default component unless one is passed in.
 */
package vn.pelrevex.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import vn.pelrevex.domain.models.command.Command;
import vn.pelrevex.feature.device.R;

/**
 * Binding for the view_item_command_list layout: a sent command and its response.
 */
public abstract class ViewItemCommandListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llResponseBox;

  @NonNull
  public final LinearLayout llSendStatusBox;

  @NonNull
  public final TextView tvCreatedAt;

  @NonNull
  public final TextView tvResponseContent;

  @NonNull
  public final TextView tvResponseTime;

  @NonNull
  public final TextView tvSendAt;

  @NonNull
  public final TextView tvSendContent;

  /**
   * This field is read through getViewModel. Writes must go through setViewModel so the subclass
   * can mark the binding dirty and schedule a rebind.
   */
  @Bindable
  protected Command mViewModel;

  /**
   * _localFieldCount is the number of observable fields the binding watches. The view arguments
   * must arrive in the same order as the fields above.
   */
  protected ViewItemCommandListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llResponseBox, LinearLayout llSendStatusBox, TextView tvCreatedAt, TextView tvResponseContent, TextView tvResponseTime, TextView tvSendAt, TextView tvSendContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llResponseBox = llResponseBox;
    this.llSendStatusBox = llSendStatusBox;
    this.tvCreatedAt = tvCreatedAt;
    this.tvResponseContent = tvResponseContent;
    this.tvResponseTime = tvResponseTime;
    this.tvSendAt = tvSendAt;
    this.tvSendContent = tvSendContent;
  }

  public abstract void setViewModel(@Nullable Command viewModel);

  @Nullable
  public Command getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies the parent for layout parameters, and attachToRoot decides whether the inflated
   * views are added to it. The default component passed on may be null.
   */
  @NonNull
  public static ViewItemCommandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_item_command_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewItemCommandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemCommandListBinding>inflateInternal(inflater, R.layout.view_item_command_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout parameters are applied to
   * the row.
   */
  @NonNull
  public static ViewItemCommandListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_item_command_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewItemCommandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemCommandListBinding>inflateInternal(inflater, R.layout.view_item_command_list, null, false, component);
  }

  /**
   * Binds a view of this layout that is already inflated instead of inflating a new one. The cast
   * relies on the library returning a binding of this type for this layout id.
   */
  public static ViewItemCommandListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewItemCommandListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewItemCommandListBinding)bind(component, view, R.layout.view_item_command_list);
  }
}
