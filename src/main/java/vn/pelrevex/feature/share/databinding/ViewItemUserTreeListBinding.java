/*
 * Base binding for the user-tree row layout. It exposes the four resolved child views as final
 * fields and holds the bindable click, long-click and User variables, while the concrete subclass
 * supplies the setters and the binding logic. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.view_item_user_tree_list. When no
 * DataBindingComponent is given, the default one is used, so callers get the right subclass
 * instance without naming it.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import vn.pelrevex.domain.models.user.User;
import vn.pelrevex.feature.share.R;

public abstract class ViewItemUserTreeListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnShowMore;

  @NonNull
  public final MaterialTextView userAccount;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final MaterialTextView userName;

  /**
   * The setters in the subclass write these protected fields and its executeBindings reads them;
   * the getters here only return the current values.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected View.OnLongClickListener mLongClickListener;

  @Bindable
  protected User mViewModel;

  /**
   * The subclass resolves the child views from its mapped array before calling this.
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected ViewItemUserTreeListBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnShowMore, MaterialTextView userAccount, ImageView userIcon, MaterialTextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShowMore = btnShowMore;
    this.userAccount = userAccount;
    this.userIcon = userIcon;
    this.userName = userName;
  }

  /**
   * The implementation marks a dirty bit and requests a rebind, so the listener reaches the view
   * on the next binding pass, not at once.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setLongClickListener(@Nullable View.OnLongClickListener longClickListener);

  @Nullable
  public View.OnLongClickListener getLongClickListener() {
    return mLongClickListener;
  }

  public abstract void setViewModel(@Nullable User viewModel);

  @Nullable
  public User getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewItemUserTreeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root. With false, root only supplies
    // layout parameters and the caller adds the row itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemUserTreeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemUserTreeListBinding>inflateInternal(inflater, R.layout.view_item_user_tree_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemUserTreeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemUserTreeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewItemUserTreeListBinding>inflateInternal(inflater, R.layout.view_item_user_tree_list, null, false, component);
  }

  public static ViewItemUserTreeListBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the default component is used, as in the
    // inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemUserTreeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view, and the result is
    // cast to this type.
    return (ViewItemUserTreeListBinding)bind(component, view, R.layout.view_item_user_tree_list);
  }
}
