/*
 * Declares the typed holder for view_item_download_file_list: the file name text, four
 * DocumentTextInfoView rows, and three bindable variables. The variables are a click listener, a
 * long-click listener and a DownloadFile. The setters are abstract and supplied by
 * ViewItemDownloadFileListBindingImpl, and the getters return the stored fields. The inflate and
 * bind overloads all end in ViewDataBinding.inflateInternal or bind with this layout id. The
 * shorter forms pass DataBindingUtil's default component.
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
 * Data-binding holder for view_item_download_file_list: one downloaded file row. Both listeners are set on the card.
 */
public abstract class ViewItemDownloadFileListBinding extends ViewDataBinding {
  /**
   * These four rows and fileName are only exposed as references; no binding expression writes to
   * them, so callers fill them in directly.
   */
  @NonNull
  public final vn.pelrevex.feature.share.views.DocumentTextInfoView fileDate;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView fileName;

  @NonNull
  public final vn.pelrevex.feature.share.views.DocumentTextInfoView status;

  @NonNull
  public final vn.pelrevex.feature.share.views.DocumentTextInfoView timeRange;

  @NonNull
  public final vn.pelrevex.feature.share.views.DocumentTextInfoView vehicleName;

  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  @Bindable
  protected android.view.View.OnLongClickListener mLongClickListener;

  /**
   * Stored for getViewModel; setting it neither notifies nor schedules a rebind.
   */
  @Bindable
  protected vn.pelrevex.domain.models.scheduleDownload.DownloadFile mViewModel;

  /**
   * The constructor takes the views in alphabetical order of their fields, not in slot order. The
   * implementation casts each slot to match.
   */
  protected ViewItemDownloadFileListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , vn.pelrevex.feature.share.views.DocumentTextInfoView fileDate
      , com.google.android.material.textview.MaterialTextView fileName
      , vn.pelrevex.feature.share.views.DocumentTextInfoView status
      , vn.pelrevex.feature.share.views.DocumentTextInfoView timeRange
      , vn.pelrevex.feature.share.views.DocumentTextInfoView vehicleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileDate = fileDate;
    this.fileName = fileName;
    this.status = status;
    this.timeRange = timeRange;
    this.vehicleName = vehicleName;
  }

  /**
   * The implementation marks its own dirty bit, so the click listener can be changed without
   * touching the long-click listener.
   */
  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * A null listener is allowed and is applied to the card as is on the next pass.
   */
  public abstract void setLongClickListener(@Nullable android.view.View.OnLongClickListener longClickListener);

  @Nullable
  public android.view.View.OnLongClickListener getLongClickListener() {
    return mLongClickListener;
  }

  public abstract void setViewModel(@Nullable vn.pelrevex.domain.models.scheduleDownload.DownloadFile viewModel);

  @Nullable
  public vn.pelrevex.domain.models.scheduleDownload.DownloadFile getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewItemDownloadFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters, and the caller adds the row
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ViewItemDownloadFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through the binding machinery for this layout id, which picks the
    // implementation class.
    return ViewDataBinding.<ViewItemDownloadFileListBinding>inflateInternal(inflater, R.layout.view_item_download_file_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemDownloadFileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ViewItemDownloadFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row gets container layout parameters only once it is added
    // somewhere.
    return ViewDataBinding.<ViewItemDownloadFileListBinding>inflateInternal(inflater, R.layout.view_item_download_file_list, null, false, component);
  }

  @NonNull
  public static ViewItemDownloadFileListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ViewItemDownloadFileListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from view_item_download_file_list; the result of the lookup by layout id is
    // cast to this type.
    return (ViewItemDownloadFileListBinding)bind(component, view, R.layout.view_item_download_file_list);
  }
}
