/*
 * Exposes the views of the fragment_notification_setting layout as typed final fields: an app bar
 * with a toolbar, a LinearLayout, a loading indicator and several form views. It also declares a
 * single bindable isLoading flag. The static inflate and bind methods return a concrete subclass
 * from the data binding runtime. Only isLoading passes through the binding, so the form fields are
 * read and written directly by whoever holds this object.
 */
package vn.pelrevex.feature.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.common.views.form.FormCheckboxView;
import vn.pelrevex.common.views.form.FormTextButtonView;
import vn.pelrevex.common.views.form.FormTextView;
import vn.pelrevex.feature.notification.R;

public abstract class FragmentNotificationSettingBinding extends ViewDataBinding {
  /**
   * The form views are exposed only as fields; no bindable value in this class refers to them.
   */
  @NonNull
  public final FormTextView alertOptions;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout contextView;

  @NonNull
  public final FormTextButtonView fieldEndTime;

  @NonNull
  public final FormCheckboxView fieldIsReceived;

  @NonNull
  public final FormCheckboxView fieldIsReceivedAllDay;

  @NonNull
  public final FormTextButtonView fieldStartTime;

  @NonNull
  public final FormTextView fieldWeekday;

  @NonNull
  public final LoadingIndicatorView loadingIndicator;

  @NonNull
  public final FormCheckboxView remindSendGov;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Defaults to false until setIsLoading is called.
   */
  @Bindable
  protected boolean mIsLoading;

  /**
   * The arguments must follow this exact order; several share a type (three FormCheckboxView, two
   * FormTextButtonView, two FormTextView), so a swapped pair would still compile but would store
   * the wrong view in a field.
   */
  protected FragmentNotificationSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FormTextView alertOptions, AppBarLayout appBarLayout,
      LinearLayout contextView, FormTextButtonView fieldEndTime, FormCheckboxView fieldIsReceived,
      FormCheckboxView fieldIsReceivedAllDay, FormTextButtonView fieldStartTime,
      FormTextView fieldWeekday, LoadingIndicatorView loadingIndicator,
      FormCheckboxView remindSendGov, MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertOptions = alertOptions;
    this.appBarLayout = appBarLayout;
    this.contextView = contextView;
    this.fieldEndTime = fieldEndTime;
    this.fieldIsReceived = fieldIsReceived;
    this.fieldIsReceivedAllDay = fieldIsReceivedAllDay;
    this.fieldStartTime = fieldStartTime;
    this.fieldWeekday = fieldWeekday;
    this.loadingIndicator = loadingIndicator;
    this.remindSendGov = remindSendGov;
    this.topAppBar = topAppBar;
  }

  /**
   * The concrete subclass stores the value and schedules a rebind instead of changing views
   * immediately.
   */
  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static FragmentNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component, so callers can leave out the component
    // argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout params and the
    // caller adds the view itself.
    return ViewDataBinding.<FragmentNotificationSettingBinding>inflateInternal(inflater, R.layout.fragment_notification_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching it anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationSettingBinding>inflateInternal(inflater, R.layout.fragment_notification_setting, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_notification_setting layout.
   */
  public static FragmentNotificationSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentNotificationSettingBinding)bind(component, view, R.layout.fragment_notification_setting);
  }
}
