/*
 * Binding contract for a ticket list row: it exposes a status icon, four text views and three
 * bindable variables, a click listener, a long-click listener and a Ticket. inflate builds the
 * tree from view_adapter_ticket_list, and bind wraps a tree that already exists. Both resolve to
 * the concrete subclass through ViewDataBinding. The getters here only read the protected fields,
 * so values must go through the subclass setters, which flag the change and schedule the rebind.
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
 * Data-binding base for view_adapter_ticket_list.
 */
public abstract class ViewAdapterTicketListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView description;

  @NonNull
  public final android.widget.ImageView statusIcon;

  @NonNull
  public final android.widget.TextView statusText;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView updateTime;

  /**
   * Like the other two bindable fields, this is assigned only by its subclass setter, which also
   * records a dirty bit for the next binding pass.
   */
  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  @Bindable
  protected android.view.View.OnLongClickListener mLongClickListener;

  @Bindable
  protected vn.pelrevex.domain.models.ticket.Ticket mViewModel;

  /**
   * The view parameters are in alphabetical field order, so the subclass must pass its located
   * views in that same positional order; a swap would bind the wrong TextView to a field of the
   * same type.
   */
  protected ViewAdapterTicketListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView description, android.widget.ImageView statusIcon, android.widget.TextView statusText, android.widget.TextView title, android.widget.TextView updateTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.statusIcon = statusIcon;
    this.statusText = statusText;
    this.title = title;
    this.updateTime = updateTime;
  }

  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Abstract so the subclass can set its own dirty bit for the long-click listener before
   * requesting a rebind.
   */
  public abstract void setLongClickListener(@Nullable android.view.View.OnLongClickListener longClickListener);

  @Nullable
  public android.view.View.OnLongClickListener getLongClickListener() {
    return mLongClickListener;
  }

  public abstract void setViewModel(@Nullable vn.pelrevex.domain.models.ticket.Ticket viewModel);

  @Nullable
  public vn.pelrevex.domain.models.ticket.Ticket getViewModel() {
    return mViewModel;
  }

  /**
   * A non-null root supplies layout params; attachToRoot true also adds the inflated row to root.
   */
  @NonNull
  public static ViewAdapterTicketListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAdapterTicketListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAdapterTicketListBinding>inflateInternal(inflater, R.layout.view_adapter_ticket_list, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the row is returned detached and its layout params are not resolved
   * against a container.
   */
  @NonNull
  public static ViewAdapterTicketListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAdapterTicketListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewAdapterTicketListBinding>inflateInternal(inflater, R.layout.view_adapter_ticket_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from view_adapter_ticket_list, such as a recycled list row.
   */
  public static ViewAdapterTicketListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAdapterTicketListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewAdapterTicketListBinding)bind(component, view, R.layout.view_adapter_ticket_list);
  }
}
