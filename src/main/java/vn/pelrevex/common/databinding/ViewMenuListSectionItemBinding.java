/*
 * Abstract data-binding class for one menu section: a title TextView and a RecyclerView for the
 * section's rows. The inflate overloads all reach inflateInternal with this layout id, and the
 * bind overloads reach ViewDataBinding.bind. Those without a component argument use the default
 * component, so callers normally need only the first inflate or bind.
 */
package vn.pelrevex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vn.pelrevex.common.R;

/**
 * Data binding for view_menu_list_section_item, one section of MenuListSectionAdapter: its title
 * and the list of its menus. The layout declares no variables.
 */
public abstract class ViewMenuListSectionItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView childRecyclerView;

  @NonNull
  public final TextView tvSectionTitle;

  /**
   * Called only by a subclass, which passes the views it has already found. tvSectionTitle and
   * childRecyclerView are then fixed for the binding's life.
   */
  protected ViewMenuListSectionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView childRecyclerView, TextView tvSectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childRecyclerView = childRecyclerView;
    this.tvSectionTitle = tvSectionTitle;
  }

  @NonNull
  public static ViewMenuListSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent given here supplies layout parameters for the row even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMenuListSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMenuListSectionItemBinding>inflateInternal(inflater, R.layout.view_menu_list_section_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMenuListSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMenuListSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMenuListSectionItemBinding>inflateInternal(inflater, R.layout.view_menu_list_section_item, null, false, component);
  }

  public static ViewMenuListSectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMenuListSectionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding registered for this layout id around view, and the cast
    // narrows the result to this class.
    return (ViewMenuListSectionItemBinding)bind(component, view, R.layout.view_menu_list_section_item);
  }
}
