/*
 * Exposes the checkBox switch and title text view of the view_item_week_day_list layout, along
 * with one bindable ScheduleWeekdaySelect value named viewModel. The static inflate and bind
 * methods return a concrete subclass from the data binding runtime. Callers then supply the value
 * through setViewModel, and that subclass decides how it reaches the views.
 */
package vn.pelrevex.feature.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import vn.pelrevex.domain.models.notification.ScheduleWeekdaySelect;
import vn.pelrevex.feature.notification.R;

public abstract class ViewItemWeekDayListBinding extends ViewDataBinding {
  @NonNull
  public final SwitchMaterial checkBox;

  @NonNull
  public final MaterialTextView title;

  /**
   * May be null, both before setViewModel is called and when null is passed to it.
   */
  @Bindable
  protected ScheduleWeekdaySelect mViewModel;

  protected ViewItemWeekDayListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchMaterial checkBox, MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.title = title;
  }

  /**
   * Accepts null, so implementations must handle a missing value.
   */
  public abstract void setViewModel(@Nullable ScheduleWeekdaySelect viewModel);

  @Nullable
  public ScheduleWeekdaySelect getViewModel() {
    // Returns the last value passed in, or null if none was set.
    return mViewModel;
  }

  @NonNull
  public static ViewItemWeekDayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, root only provides layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemWeekDayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemWeekDayListBinding>inflateInternal(inflater, R.layout.view_item_week_day_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemWeekDayListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemWeekDayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemWeekDayListBinding>inflateInternal(inflater, R.layout.view_item_week_day_list, null, false, component);
  }

  /**
   * The view must be the root of an inflated view_item_week_day_list layout.
   */
  public static ViewItemWeekDayListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemWeekDayListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewItemWeekDayListBinding)bind(component, view, R.layout.view_item_week_day_list);
  }
}
