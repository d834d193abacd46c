/*
 * Declares the typed handle for the download-file detail bottom sheet: one final field per named
 * view in R.layout.bottom_sheet_download_file_detail, plus the bindable flags hasItems and
 * isLoading. Every static inflate and bind factory ends in ViewDataBinding with that same layout
 * id, so each one yields an instance whose fields already point at the inflated views. After that,
 * callers read the view fields directly and push state through setIsLoading and setHasItems. Those
 * setters are abstract; the getters here just return the protected fields that the subclass
 * writes.
 */
package vn.pelrevex.feature.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.common.views.form.FormInfoTextView;
import vn.pelrevex.feature.camera.R;
import vn.pelrevex.feature.share.views.DocumentTextInfoView;

/**
 * Instances are built by the subclass, which resolves each view from the tree and passes it to the
 * protected constructor below, so every view field is final and assigned exactly once.
 */
public abstract class BottomSheetDownloadFileDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout bottomSheetLayout;

  @NonNull
  public final MaterialButton btnDownload;

  @NonNull
  public final DocumentTextInfoView channelName;

  @NonNull
  public final ConstraintLayout contextView;

  @NonNull
  public final DocumentTextInfoView fileCreatedDate;

  /**
   * fileDownloadUrl is the one detail row typed as FormInfoTextView; every other detail row
   * (fileName, vehicleName, channelName, the dates, times and duration) is a DocumentTextInfoView.
   */
  @NonNull
  public final FormInfoTextView fileDownloadUrl;

  @NonNull
  public final DocumentTextInfoView fileDuration;

  @NonNull
  public final DocumentTextInfoView fileName;

  @NonNull
  public final DocumentTextInfoView fileTimeFrom;

  @NonNull
  public final DocumentTextInfoView fileTimeTo;

  /**
   * The only view whose state the subclass's executeBindings changes, driven by mIsLoading.
   */
  @NonNull
  public final LoadingIndicatorView loadingIndicator;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final DocumentTextInfoView vehicleName;

  /**
   * Written by the subclass setter and returned by getHasItems; the subclass's executeBindings
   * reads only mIsLoading, so this value changes no view.
   */
  @Bindable
  protected boolean mHasItems;

  /**
   * Written by setIsLoading in the subclass and read there by executeBindings to decide the
   * visibility of loadingIndicator.
   */
  @Bindable
  protected boolean mIsLoading;

  protected BottomSheetDownloadFileDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, LinearLayout bottomSheetLayout,
      MaterialButton btnDownload, DocumentTextInfoView channelName, ConstraintLayout contextView,
      DocumentTextInfoView fileCreatedDate, FormInfoTextView fileDownloadUrl,
      DocumentTextInfoView fileDuration, DocumentTextInfoView fileName,
      DocumentTextInfoView fileTimeFrom, DocumentTextInfoView fileTimeTo,
      LoadingIndicatorView loadingIndicator, ScrollView scrollView, MaterialToolbar topAppBar,
      DocumentTextInfoView vehicleName) {
    // _localFieldCount is the number of observable fields the binding tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bottomSheetLayout = bottomSheetLayout;
    this.btnDownload = btnDownload;
    this.channelName = channelName;
    this.contextView = contextView;
    this.fileCreatedDate = fileCreatedDate;
    this.fileDownloadUrl = fileDownloadUrl;
    this.fileDuration = fileDuration;
    this.fileName = fileName;
    this.fileTimeFrom = fileTimeFrom;
    this.fileTimeTo = fileTimeTo;
    this.loadingIndicator = loadingIndicator;
    this.scrollView = scrollView;
    this.topAppBar = topAppBar;
    this.vehicleName = vehicleName;
  }

  public abstract void setHasItems(boolean hasItems);

  public boolean getHasItems() {
    return mHasItems;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static BottomSheetDownloadFileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Looks up the default DataBindingComponent registered with DataBindingUtil and delegates to
    // the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDownloadFileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout and builds the binding in one step; with attachToRoot false, root
    // only supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<BottomSheetDownloadFileDetailBinding>inflateInternal(inflater, R.layout.bottom_sheet_download_file_detail, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetDownloadFileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parent-aware overload but with no parent, so the returned root has no layout
    // parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDownloadFileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached root view that the caller has to add to
    // a container itself.
    return ViewDataBinding.<BottomSheetDownloadFileDetailBinding>inflateInternal(inflater, R.layout.bottom_sheet_download_file_detail, null, false, component);
  }

  public static BottomSheetDownloadFileDetailBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one, again with
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetDownloadFileDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the view; the cast assumes
    // the view came from bottom_sheet_download_file_detail.
    return (BottomSheetDownloadFileDetailBinding)bind(component, view, R.layout.bottom_sheet_download_file_detail);
  }
}
