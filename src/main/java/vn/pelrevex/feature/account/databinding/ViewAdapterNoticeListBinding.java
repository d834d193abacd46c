/*
 * Holds typed handles to a notice row's icon, title, description and created-time views, plus
 * three bindable slots: a click listener, a long-click listener and a Notice. The subclass
 * implements the abstract setters, storing into these protected fields and scheduling a rebind.
 * The getters here just read the fields back. The static inflate and bind overloads all end in
 * ViewDataBinding calls for this one layout.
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
 * Data-binding base for view_adapter_notice_list.
 */
public abstract class ViewAdapterNoticeListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView createdTime;

  @NonNull
  public final android.widget.TextView description;

  @NonNull
  public final android.widget.ImageView noticeIcon;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Read by the subclass's executeBindings and applied to the row's root view, where null removes
   * any earlier listener.
   */
  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  /**
   * Follows the same path as mClickListener but is applied with setOnLongClickListener.
   */
  @Bindable
  protected android.view.View.OnLongClickListener mLongClickListener;

  @Bindable
  protected vn.pelrevex.domain.models.notice.Notice mViewModel;

  /**
   * Parameters follow alphabetical field order, not the slot order of the view array, so the
   * subclass must pass each cast slot into its named position.
   */
  protected ViewAdapterNoticeListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView createdTime, android.widget.TextView description, android.widget.ImageView noticeIcon, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createdTime = createdTime;
    this.description = description;
    this.noticeIcon = noticeIcon;
    this.title = title;
  }

  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setLongClickListener(@Nullable android.view.View.OnLongClickListener longClickListener);

  @Nullable
  public android.view.View.OnLongClickListener getLongClickListener() {
    return mLongClickListener;
  }

  public abstract void setViewModel(@Nullable vn.pelrevex.domain.models.notice.Notice viewModel);

  @Nullable
  public vn.pelrevex.domain.models.notice.Notice getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewAdapterNoticeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; attachToRoot true adds the inflated row
    // to root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAdapterNoticeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAdapterNoticeListBinding>inflateInternal(inflater, R.layout.view_adapter_notice_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAdapterNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the row is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAdapterNoticeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewAdapterNoticeListBinding>inflateInternal(inflater, R.layout.view_adapter_notice_list, null, false, component);
  }

  public static ViewAdapterNoticeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAdapterNoticeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the result is cast to this base type.
    return (ViewAdapterNoticeListBinding)bind(component, view, R.layout.view_adapter_notice_list);
  }
}
