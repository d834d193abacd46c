/*
 * Declares the abstract binding for the reminder-detail bottom sheet. It holds final references to
 * the sheet's form views, plus the bindable booleans hasItems and isLoading, whose setters are
 * left to the implementing class. The views are fixed once the constructor runs, and callers reach
 * them as public fields. The static inflate and bind overloads resolve
 * R.layout.bottom_sheet_modal_reminder_detail through ViewDataBinding and cast the result to this
 * type. The non-deprecated overloads supply DataBindingUtil's default component.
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
 * Data-binding base for bottom_sheet_modal_reminder_detail.
 */
public abstract class BottomSheetModalReminderDetailBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final android.widget.LinearLayout bottomSheetLayout;

  @NonNull
  public final vn.pelrevex.feature.share.form.FormInputTextView description;

  @NonNull
  public final vn.pelrevex.feature.share.form.FormInputTextSelectView device;

  @NonNull
  public final vn.pelrevex.feature.share.form.FormInputTextNumberView distanceBefore;

  @NonNull
  public final vn.pelrevex.feature.share.form.FormInputTextSelectView endDate;

  @NonNull
  public final vn.pelrevex.feature.share.form.FormInputTextNumberView engineHoursBefore;

  @NonNull
  public final vn.pelrevex.feature.share.form.FormInputSwitchView isAutoRepeat;

  @NonNull
  public final vn.pelrevex.feature.share.form.FormInputSwitchView isNotify;

  @NonNull
  public final vn.pelrevex.feature.share.form.FormInputSwitchView isRemindDate;

  @NonNull
  public final vn.pelrevex.feature.share.form.FormInputSwitchView isRemindDistance;

  @NonNull
  public final vn.pelrevex.feature.share.form.FormInputSwitchView isRemindEngineHours;

  @NonNull
  public final vn.pelrevex.feature.share.form.FormInputTextView name;

  @NonNull
  public final vn.pelrevex.feature.share.form.FormInputTextSelectView nextDate;

  @NonNull
  public final vn.pelrevex.feature.share.form.FormInputTextNumberView nextDistance;

  @NonNull
  public final vn.pelrevex.feature.share.form.FormInputTextNumberView nextEngineHours;

  @NonNull
  public final vn.pelrevex.feature.share.form.FormInputTextSelectView previousDate;

  @NonNull
  public final vn.pelrevex.feature.share.form.FormInputTextNumberView previousDistance;

  @NonNull
  public final vn.pelrevex.feature.share.form.FormInputTextNumberView previousEngineHours;

  @NonNull
  public final vn.pelrevex.feature.share.form.FormInputTextNumberView remindBeforeDays;

  @NonNull
  public final vn.pelrevex.feature.share.form.FormInputTextSelectView reminderType;

  @NonNull
  public final vn.pelrevex.feature.share.form.FormInputTextSelectView startDate;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar topAppBar;

  /**
   * Protected so the implementing setter can write it. The getter reads it without the dirty-flag
   * lock, so it reports the last stored value even before the views have caught up.
   */
  @Bindable
  protected boolean mHasItems;

  /**
   * Written only by the implementing setIsLoading. Reading it does not show whether the loading
   * view has already been updated.
   */
  @Bindable
  protected boolean mIsLoading;

  /**
   * Views arrive in the alphabetical order of the field names, and callers must keep exactly that
   * order. Several parameters share a type, for example nextDate and previousDate, so swapping
   * them would still compile and silently bind the wrong views. _localFieldCount sizes the
   * superclass's table of observed fields.
   */
  protected BottomSheetModalReminderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBarLayout, android.widget.LinearLayout bottomSheetLayout, vn.pelrevex.feature.share.form.FormInputTextView description, vn.pelrevex.feature.share.form.FormInputTextSelectView device, vn.pelrevex.feature.share.form.FormInputTextNumberView distanceBefore, vn.pelrevex.feature.share.form.FormInputTextSelectView endDate, vn.pelrevex.feature.share.form.FormInputTextNumberView engineHoursBefore, vn.pelrevex.feature.share.form.FormInputSwitchView isAutoRepeat, vn.pelrevex.feature.share.form.FormInputSwitchView isNotify, vn.pelrevex.feature.share.form.FormInputSwitchView isRemindDate, vn.pelrevex.feature.share.form.FormInputSwitchView isRemindDistance, vn.pelrevex.feature.share.form.FormInputSwitchView isRemindEngineHours, vn.pelrevex.feature.share.form.FormInputTextView name, vn.pelrevex.feature.share.form.FormInputTextSelectView nextDate, vn.pelrevex.feature.share.form.FormInputTextNumberView nextDistance, vn.pelrevex.feature.share.form.FormInputTextNumberView nextEngineHours, vn.pelrevex.feature.share.form.FormInputTextSelectView previousDate, vn.pelrevex.feature.share.form.FormInputTextNumberView previousDistance, vn.pelrevex.feature.share.form.FormInputTextNumberView previousEngineHours, vn.pelrevex.feature.share.form.FormInputTextNumberView remindBeforeDays, vn.pelrevex.feature.share.form.FormInputTextSelectView reminderType, vn.pelrevex.feature.share.form.FormInputTextSelectView startDate, com.google.android.material.appbar.MaterialToolbar topAppBar) {
    // The superclass must be built before the fields are assigned, since it takes ownership of the
    // root view and component.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bottomSheetLayout = bottomSheetLayout;
    this.description = description;
    this.device = device;
    this.distanceBefore = distanceBefore;
    this.endDate = endDate;
    this.engineHoursBefore = engineHoursBefore;
    this.isAutoRepeat = isAutoRepeat;
    this.isNotify = isNotify;
    this.isRemindDate = isRemindDate;
    this.isRemindDistance = isRemindDistance;
    this.isRemindEngineHours = isRemindEngineHours;
    this.name = name;
    this.nextDate = nextDate;
    this.nextDistance = nextDistance;
    this.nextEngineHours = nextEngineHours;
    this.previousDate = previousDate;
    this.previousDistance = previousDistance;
    this.previousEngineHours = previousEngineHours;
    this.remindBeforeDays = remindBeforeDays;
    this.reminderType = reminderType;
    this.startDate = startDate;
    this.topAppBar = topAppBar;
  }

  /**
   * Abstract so the implementation can raise its dirty bit and schedule a rebind. Writing
   * mHasItems directly would leave the views unchanged.
   */
  public abstract void setHasItems(boolean hasItems);

  /**
   * Returns the stored field only. Nothing is read back from the views.
   */
  public boolean getHasItems() {
    return mHasItems;
  }

  /**
   * Same contract as setHasItems: a store alone does not change the loading view, only this setter
   * path does.
   */
  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * With attachToRoot false, root is used only as the parent context for inflation and the
   * inflated view is not added to it.
   */
  @NonNull
  public static BottomSheetModalReminderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetModalReminderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and builds the matching binding. The explicit
    // type argument gives the return type.
    return ViewDataBinding.<BottomSheetModalReminderDetailBinding>inflateInternal(inflater, R.layout.bottom_sheet_modal_reminder_detail, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetModalReminderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the inflated root is created detached and without parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetModalReminderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null with false makes this equal to inflating with no parent at all.
    return ViewDataBinding.<BottomSheetModalReminderDetailBinding>inflateInternal(inflater, R.layout.bottom_sheet_modal_reminder_detail, null, false, component);
  }

  /**
   * Used for a view that was already inflated from this layout, rather than inflating a new one.
   */
  public static BottomSheetModalReminderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetModalReminderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects which binding is built, so view should be the root of
    // bottom_sheet_modal_reminder_detail for the cast to hold.
    return (BottomSheetModalReminderDetailBinding)bind(component, view, R.layout.bottom_sheet_modal_reminder_detail);
  }
}
