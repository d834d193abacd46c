/*
 * Declares the data-binding holder for a filter item view, exposing its card and title. It has no
 * bindable variables, only the two view references. The static inflate and bind methods pass this
 * layout's ID to ViewDataBinding, which creates the concrete binding. The overloads without a
 * component use DataBindingUtil's default component.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import vn.pelrevex.feature.share.R;

public abstract class ViewAdapterCommonFilterItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final MaterialTextView title;

  /**
   * Stores the card and title passed in by the concrete binding; _localFieldCount goes unchanged
   * to ViewDataBinding.
   */
  protected ViewAdapterCommonFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cardView, MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.title = title;
  }

  @NonNull
  public static ViewAdapterCommonFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAdapterCommonFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this item layout and returns its binding, typed as this class.
    return ViewDataBinding.<ViewAdapterCommonFilterItemBinding>inflateInternal(inflater, R.layout.view_adapter_common_filter_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAdapterCommonFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAdapterCommonFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() into a
    // container.
    return ViewDataBinding.<ViewAdapterCommonFilterItemBinding>inflateInternal(inflater, R.layout.view_adapter_common_filter_item, null, false, component);
  }

  public static ViewAdapterCommonFilterItemBinding bind(@NonNull View view) {
    // Binds an already-inflated item view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAdapterCommonFilterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this item layout. The cast assumes the binding created for that
    // layout ID is this type.
    return (ViewAdapterCommonFilterItemBinding)bind(component, view, R.layout.view_adapter_common_filter_item);
  }
}
