/*
 * Exposes the time-zone row layout as a typed binding. It has a public time-zone name text view
 * and two bindable variables, a click listener and an AppTimeZone. Its static methods inflate
 * view_item_time_zone_list or wrap a view inflated from it, all through the data binding library
 * with that one layout resource. The subclass decides how changed variables reach the views.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import vn.pelrevex.domain.models.AppTimeZone;
import vn.pelrevex.feature.share.R;

public abstract class ViewItemTimeZoneListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView timeZoneName;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected AppTimeZone mViewModel;

  /**
   * The subclass passes in the name view it located, and callers may fill that view directly.
   */
  protected ViewItemTimeZoneListBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView timeZoneName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeZoneName = timeZoneName;
  }

  /**
   * The subclass's setter marks the listener dirty and requests a rebind, so the root picks it up
   * on the next pass.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * The AppTimeZone is kept for getViewModel. The subclass does not push it into any view.
   */
  public abstract void setViewModel(@Nullable AppTimeZone viewModel);

  @Nullable
  public AppTimeZone getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewItemTimeZoneListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemTimeZoneListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters.
    return ViewDataBinding.<ViewItemTimeZoneListBinding>inflateInternal(inflater, R.layout.view_item_time_zone_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemTimeZoneListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemTimeZoneListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates the row detached, so the caller must add the returned root.
    return ViewDataBinding.<ViewItemTimeZoneListBinding>inflateInternal(inflater, R.layout.view_item_time_zone_list, null, false, component);
  }

  public static ViewItemTimeZoneListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemTimeZoneListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_item_time_zone_list.
    return (ViewItemTimeZoneListBinding)bind(component, view, R.layout.view_item_time_zone_list);
  }
}
