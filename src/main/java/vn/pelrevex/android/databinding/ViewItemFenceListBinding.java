/*
 * Declares the data-binding view for view_item_fence_list: a card container, two image views and a
 * name text as final fields, plus three bindable variables, a click listener, a long-click
 * listener and a Fence view model. The setters are abstract, so a concrete subclass decides how
 * each value reaches the views; the getters return the stored values, which are null until set.
 * Instances come from the inflate and bind factories, which delegate to ViewDataBinding with the
 * default or a caller-given component.
 */
package vn.pelrevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import vn.pelrevex.android.R;
import vn.pelrevex.domain.models.fence.Fence;

public abstract class ViewItemFenceListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView contentView;

  @NonNull
  public final ImageView ivClosure;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected View.OnLongClickListener mLongClickListener;

  @Bindable
  protected Fence mViewModel;

  /**
   * The views are located by the caller and stored unchanged; the super call receives the count of
   * observed fields.
   */
  protected ViewItemFenceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView contentView, ImageView ivClosure, ImageView ivIcon, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.ivClosure = ivClosure;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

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

  public abstract void setViewModel(@Nullable Fence viewModel);

  @Nullable
  public Fence getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewItemFenceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form fixes the component to DataBindingUtil's default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemFenceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and creation of the concrete binding both happen inside inflateInternal, keyed by
    // the layout id.
    return ViewDataBinding.<ViewItemFenceListBinding>inflateInternal(inflater, R.layout.view_item_fence_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemFenceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemFenceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the rooted form, but always detached: the parent is null and attach is false.
    return ViewDataBinding.<ViewItemFenceListBinding>inflateInternal(inflater, R.layout.view_item_fence_list, null, false, component);
  }

  public static ViewItemFenceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemFenceListBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding created for the view from this layout id is cast to this type.
    return (ViewItemFenceListBinding)bind(component, view, R.layout.view_item_fence_list);
  }
}
