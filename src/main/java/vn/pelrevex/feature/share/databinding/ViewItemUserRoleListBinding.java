/*
 * Exposes the user-role row layout as a typed binding with public icon and role-name views plus
 * two bindable variables, a click listener and a UserRole. Its static methods inflate
 * view_item_user_role_list or wrap a view already inflated from it, all ending in the data binding
 * library with that layout. The concrete subclass defines how changes to the variables reach the
 * views.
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

import com.google.android.material.textview.MaterialTextView;

import vn.pelrevex.domain.models.user.UserRole;
import vn.pelrevex.feature.share.R;

public abstract class ViewItemUserRoleListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView roleIcon;

  @NonNull
  public final MaterialTextView roleName;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected UserRole mViewModel;

  /**
   * Stores the icon and name views found by the subclass, so callers can set them directly.
   */
  protected ViewItemUserRoleListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView roleIcon, MaterialTextView roleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roleIcon = roleIcon;
    this.roleName = roleName;
  }

  /**
   * The getter only returns what the subclass's setter stored in mClickListener.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * mViewModel holds the role that getViewModel returns.
   */
  public abstract void setViewModel(@Nullable UserRole viewModel);

  @Nullable
  public UserRole getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewItemUserRoleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemUserRoleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the row is added to root. When false, root is used only for
    // layout parameters.
    return ViewDataBinding.<ViewItemUserRoleListBinding>inflateInternal(inflater, R.layout.view_item_user_role_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemUserRoleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemUserRoleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root.
    return ViewDataBinding.<ViewItemUserRoleListBinding>inflateInternal(inflater, R.layout.view_item_user_role_list, null, false, component);
  }

  public static ViewItemUserRoleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemUserRoleListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_item_user_role_list.
    return (ViewItemUserRoleListBinding)bind(component, view, R.layout.view_item_user_role_list);
  }
}
