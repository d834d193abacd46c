/*
 * Binding contract for a ticket comment row: it exposes the row's avatar image, three text views
 * and two bindable variables, a click listener and a TicketComment. The inflate methods build the
 * view tree from view_adapter_ticket_comment_other, and the bind methods wrap a tree that already
 * exists. Both go through ViewDataBinding, which returns the concrete subclass that implements the
 * abstract setters. Values must be set through those setters, because the getters here only read
 * the protected fields and never schedule a rebind.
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
 * Data-binding base for view_adapter_ticket_comment_other.
 */
public abstract class ViewAdapterTicketCommentOtherBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView avatarImage;

  @NonNull
  public final android.widget.TextView dateTimeText;

  @NonNull
  public final android.widget.TextView messageText;

  @NonNull
  public final android.widget.TextView nameText;

  /**
   * Written only by the subclass setter, which also flags it dirty; assigning it directly would
   * never reach the root view.
   */
  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  @Bindable
  protected vn.pelrevex.domain.models.ticket.TicketComment mViewModel;

  /**
   * The subclass supplies these views after locating them in the inflated tree, and passes them in
   * parameter order rather than layout order.
   */
  protected ViewAdapterTicketCommentOtherBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView avatarImage, android.widget.TextView dateTimeText, android.widget.TextView messageText, android.widget.TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.dateTimeText = dateTimeText;
    this.messageText = messageText;
    this.nameText = nameText;
  }

  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setViewModel(@Nullable vn.pelrevex.domain.models.ticket.TicketComment viewModel);

  @Nullable
  public vn.pelrevex.domain.models.ticket.TicketComment getViewModel() {
    return mViewModel;
  }

  /**
   * A non-null root lets the inflated row take that parent's layout params; attachToRoot true also
   * adds the row to it.
   */
  @NonNull
  public static ViewAdapterTicketCommentOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAdapterTicketCommentOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAdapterTicketCommentOtherBinding>inflateInternal(inflater, R.layout.view_adapter_ticket_comment_other, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row stays detached and its layout params are not resolved
   * against any container.
   */
  @NonNull
  public static ViewAdapterTicketCommentOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAdapterTicketCommentOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewAdapterTicketCommentOtherBinding>inflateInternal(inflater, R.layout.view_adapter_ticket_comment_other, null, false, component);
  }

  /**
   * For a view already inflated from this layout, such as a recycled row; the result is cast to
   * this type.
   */
  public static ViewAdapterTicketCommentOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAdapterTicketCommentOtherBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewAdapterTicketCommentOtherBinding)bind(component, view, R.layout.view_adapter_ticket_comment_other);
  }
}
