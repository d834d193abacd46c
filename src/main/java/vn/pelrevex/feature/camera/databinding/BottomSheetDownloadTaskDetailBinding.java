/*
 * Declares the typed handle for the download-task detail bottom sheet: final fields for the app
 * bar, scroll container, loading indicator and the form inputs of a task, plus the bindable flags
 * hasItems and isLoading. Every static inflate and bind factory routes into ViewDataBinding with
 * R.layout.bottom_sheet_download_task_detail. Each one returns an instance whose fields already
 * point at the inflated views. The setters are abstract and implemented by the subclass, and the
 * getters return the protected fields it writes.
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

import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.feature.camera.R;
import vn.pelrevex.feature.share.form.FormInputSwitchView;
import vn.pelrevex.feature.share.form.FormInputTextSelectView;
import vn.pelrevex.feature.share.form.FormInputTextView;

/**
 * Only the subclass constructs this, resolving each view and handing it to the protected
 * constructor, where each final field is set once.
 */
public abstract class BottomSheetDownloadTaskDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout bottomSheetLayout;

  @NonNull
  public final ConstraintLayout contextView;

  /**
   * date, device, timeStart and timeEnd are selection inputs (FormInputTextSelectView), name and
   * description are text inputs, and isPushNotification is a switch.
   */
  @NonNull
  public final FormInputTextSelectView date;

  @NonNull
  public final FormInputTextView description;

  @NonNull
  public final FormInputTextSelectView device;

  @NonNull
  public final FormInputSwitchView isPushNotification;

  /**
   * The only view the subclass's executeBindings updates, from mIsLoading.
   */
  @NonNull
  public final LoadingIndicatorView loadingIndicator;

  @NonNull
  public final FormInputTextView name;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final FormInputTextSelectView timeEnd;

  @NonNull
  public final FormInputTextSelectView timeStart;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Stored by the subclass setter and read back by getHasItems; the subclass's executeBindings
   * does not read it.
   */
  @Bindable
  protected boolean mHasItems;

  /**
   * Read by the subclass's executeBindings to choose whether loadingIndicator is gone.
   */
  @Bindable
  protected boolean mIsLoading;

  protected BottomSheetDownloadTaskDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, LinearLayout bottomSheetLayout,
      ConstraintLayout contextView, FormInputTextSelectView date, FormInputTextView description,
      FormInputTextSelectView device, FormInputSwitchView isPushNotification,
      LoadingIndicatorView loadingIndicator, FormInputTextView name, ScrollView scrollView,
      FormInputTextSelectView timeEnd, FormInputTextSelectView timeStart,
      MaterialToolbar topAppBar) {
    // The subclass passes 0 for _localFieldCount, as it tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bottomSheetLayout = bottomSheetLayout;
    this.contextView = contextView;
    this.date = date;
    this.description = description;
    this.device = device;
    this.isPushNotification = isPushNotification;
    this.loadingIndicator = loadingIndicator;
    this.name = name;
    this.scrollView = scrollView;
    this.timeEnd = timeEnd;
    this.timeStart = timeStart;
    this.topAppBar = topAppBar;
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
  public static BottomSheetDownloadTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default DataBindingComponent from DataBindingUtil and forwards to the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDownloadTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates bottom_sheet_download_task_detail and binds it; with attachToRoot false, root only
    // provides layout parameters.
    return ViewDataBinding.<BottomSheetDownloadTaskDetailBinding>inflateInternal(inflater, R.layout.bottom_sheet_download_task_detail, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetDownloadTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the resulting root view carries no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDownloadTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back detached (null parent, not attached) and the caller has to place it in a
    // container.
    return ViewDataBinding.<BottomSheetDownloadTaskDetailBinding>inflateInternal(inflater, R.layout.bottom_sheet_download_task_detail, null, false, component);
  }

  public static BottomSheetDownloadTaskDetailBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetDownloadTaskDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding create the matching binding; the cast expects the view to
    // come from bottom_sheet_download_task_detail.
    return (BottomSheetDownloadTaskDetailBinding)bind(component, view, R.layout.bottom_sheet_download_task_detail);
  }
}
