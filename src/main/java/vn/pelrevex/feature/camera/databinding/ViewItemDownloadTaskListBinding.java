/*
 * Binds one download-task row layout to its three text views and holds a click listener, a
 * long-click listener and a DownloadTask for it. The setters are abstract, so the implementing
 * class decides how a new value marks the card for rebinding. The getters only return the last
 * value stored. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.view_item_download_task_list, and the shorter overloads pass DataBindingUtil's default
 * component.
 */
package vn.pelrevex.feature.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.pelrevex.feature.camera.R;

/**
 * Data-binding holder for view_item_download_task_list: one download task row. Both listeners are set on the card.
 */
public abstract class ViewItemDownloadTaskListBinding extends ViewDataBinding {
  /**
   * The views are final, are assigned once by the constructor, and are non-null for the life of
   * the binding.
   */
  @NonNull
  public final vn.pelrevex.feature.share.views.DocumentTextInfoView taskCreatedDate;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView taskName;

  @NonNull
  public final vn.pelrevex.feature.share.views.DocumentTextInfoView taskType;

  /**
   * Protected so that the implementing setter can write it directly, while getClickListener reads
   * it back without starting a rebind.
   */
  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  @Bindable
  protected android.view.View.OnLongClickListener mLongClickListener;

  @Bindable
  protected vn.pelrevex.domain.models.scheduleDownload.DownloadTask mViewModel;

  /**
   * The implementing class passes the views it looked up by id, in the order created date, name,
   * type, so a new view must be added here and there together.
   */
  protected ViewItemDownloadTaskListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , vn.pelrevex.feature.share.views.DocumentTextInfoView taskCreatedDate
      , com.google.android.material.textview.MaterialTextView taskName
      , vn.pelrevex.feature.share.views.DocumentTextInfoView taskType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.taskCreatedDate = taskCreatedDate;
    this.taskName = taskName;
    this.taskType = taskType;
  }

  /**
   * Abstract so that the implementation can flag the card's listener as changed; passing null
   * clears the listener on the next binding pass.
   */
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

  public abstract void setViewModel(@Nullable vn.pelrevex.domain.models.scheduleDownload.DownloadTask viewModel);

  @Nullable
  public vn.pelrevex.domain.models.scheduleDownload.DownloadTask getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewItemDownloadTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated card is added to root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ViewItemDownloadTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for its root view.
    return ViewDataBinding.<ViewItemDownloadTaskListBinding>inflateInternal(inflater, R.layout.view_item_download_task_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemDownloadTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ViewItemDownloadTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the row comes back detached, and the caller must
    // add it to a parent.
    return ViewDataBinding.<ViewItemDownloadTaskListBinding>inflateInternal(inflater, R.layout.view_item_download_task_list, null, false, component);
  }

  @NonNull
  public static ViewItemDownloadTaskListBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the cast in the deprecated overload assumes
    // the layout matches.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ViewItemDownloadTaskListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewItemDownloadTaskListBinding)bind(component, view, R.layout.view_item_download_task_list);
  }
}
