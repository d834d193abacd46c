/*
 * Holds typed handles to a nested RecyclerView and a title TextView, plus a bindable
 * PhotoListGroupByHour slot. A subclass implements setViewModel and fills the slot. The inflate
 * and bind factories all resolve to ViewDataBinding's inflateInternal or bind with this layout,
 * passing DataBindingUtil's default component unless one is given.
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
 * Data-binding base for view_adapter_photo_list_group_by_hour.
 */
public abstract class ViewAdapterPhotoListGroupByHourBinding extends ViewDataBinding {
  /**
   * The nested list; this class only stores the reference, so its adapter and layout manager must
   * be set by callers.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView itemList;

  @NonNull
  public final android.widget.TextView timeTitle;

  /**
   * Written only through the subclass's setViewModel; getViewModel returns it and is null before
   * the first call.
   */
  @Bindable
  protected vn.pelrevex.feature.account.ui.reports.photoList.PhotoListGroupByHour mViewModel;

  /**
   * Takes views already cast by a subclass and stores them as itemList and timeTitle.
   */
  protected ViewAdapterPhotoListGroupByHourBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView itemList, android.widget.TextView timeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemList = itemList;
    this.timeTitle = timeTitle;
  }

  public abstract void setViewModel(@Nullable vn.pelrevex.feature.account.ui.reports.photoList.PhotoListGroupByHour viewModel);

  @Nullable
  public vn.pelrevex.feature.account.ui.reports.photoList.PhotoListGroupByHour getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewAdapterPhotoListGroupByHourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAdapterPhotoListGroupByHourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAdapterPhotoListGroupByHourBinding>inflateInternal(inflater, R.layout.view_adapter_photo_list_group_by_hour, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAdapterPhotoListGroupByHourBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns the view detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAdapterPhotoListGroupByHourBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewAdapterPhotoListGroupByHourBinding>inflateInternal(inflater, R.layout.view_adapter_photo_list_group_by_hour, null, false, component);
  }

  public static ViewAdapterPhotoListGroupByHourBinding bind(@NonNull View view) {
    // Binds a view previously inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAdapterPhotoListGroupByHourBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewAdapterPhotoListGroupByHourBinding)bind(component, view, R.layout.view_adapter_photo_list_group_by_hour);
  }
}
