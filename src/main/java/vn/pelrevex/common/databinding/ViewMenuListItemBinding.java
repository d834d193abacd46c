/*
 * Abstract data-binding class for the menu row; the library creates its concrete subclass. Every
 * inflate overload ends in inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind, which builds the binding for an existing view. The overloads without a
 * component pass the default component, which stays null unless one was set.
 */
package vn.pelrevex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.pelrevex.common.R;

/**
 * Data binding for view_menu_list_item, one menu row of MenuListItemAdapter: icon, name and closure
 * arrow. The layout declares no variables.
 */
public abstract class ViewMenuListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClosure;

  @NonNull
  public final ImageView ivMenuIcon;

  @NonNull
  public final TextView tvMenuName;

  /**
   * _localFieldCount is how many observable fields the binding tracks. The three views arrive
   * already found by the subclass.
   */
  protected ViewMenuListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClosure, ImageView ivMenuIcon, TextView tvMenuName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClosure = ivClosure;
    this.ivMenuIcon = ivMenuIcon;
    this.tvMenuName = tvMenuName;
  }

  @NonNull
  public static ViewMenuListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMenuListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root. With false, root only supplies layout
    // parameters, as a RecyclerView adapter needs.
    return ViewDataBinding.<ViewMenuListItemBinding>inflateInternal(inflater, R.layout.view_menu_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMenuListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMenuListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent at all, so the row gets no layout parameters from a container until it is added to
    // one.
    return ViewDataBinding.<ViewMenuListItemBinding>inflateInternal(inflater, R.layout.view_menu_list_item, null, false, component);
  }

  public static ViewMenuListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMenuListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewMenuListItemBinding)bind(component, view, R.layout.view_menu_list_item);
  }
}
