/*
 * Declares the view handles for one list-row layout and three bindable variables: a click
 * listener, a long-click listener and a Reminder. It also declares static factories that inflate
 * that layout or bind to a view already inflated from it. The concrete subclass passes the
 * resolved views through the protected constructor and implements the three setters. The getters
 * only return what those setters last stored. Every factory ends in either inflateInternal or bind
 * with R.layout.view_adapter_reminder_list.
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
 * Data-binding base for view_adapter_reminder_list.
 */
public abstract class ViewAdapterReminderListBinding extends ViewDataBinding {
  @NonNull
  public final vn.pelrevex.feature.share.views.DocumentTextInfoView endDate;

  @NonNull
  public final android.widget.TextView reminderName;

  @NonNull
  public final vn.pelrevex.feature.share.views.DocumentTextInfoView reminderType;

  @NonNull
  public final android.widget.ImageView typeIcon;

  @NonNull
  public final vn.pelrevex.feature.share.views.DocumentTextInfoView vehicleName;

  /**
   * The subclass's setClickListener stores the listener here. Until that happens the field is
   * null, and so is getClickListener's result.
   */
  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  @Bindable
  protected android.view.View.OnLongClickListener mLongClickListener;

  /**
   * This stays null until setViewModel runs, and null is an accepted value afterwards too.
   */
  @Bindable
  protected vn.pelrevex.domain.models.remind.Reminder mViewModel;

  /**
   * The views arrive already resolved and cast by the subclass. Being final, they tie the binding
   * to the views it was created with for its whole life.
   */
  protected ViewAdapterReminderListBinding(Object _bindingComponent, View _root, int _localFieldCount, vn.pelrevex.feature.share.views.DocumentTextInfoView endDate, android.widget.TextView reminderName, vn.pelrevex.feature.share.views.DocumentTextInfoView reminderType, android.widget.ImageView typeIcon, vn.pelrevex.feature.share.views.DocumentTextInfoView vehicleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endDate = endDate;
    this.reminderName = reminderName;
    this.reminderType = reminderType;
    this.typeIcon = typeIcon;
    this.vehicleName = vehicleName;
  }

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

  public abstract void setViewModel(@Nullable vn.pelrevex.domain.models.remind.Reminder viewModel);

  @Nullable
  public vn.pelrevex.domain.models.remind.Reminder getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewAdapterReminderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and routes through the four-argument overload. With attachToRoot
    // true the new row is added to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAdapterReminderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAdapterReminderListBinding>inflateInternal(inflater, R.layout.view_adapter_reminder_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAdapterReminderListBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the no-parent variant: it uses the default component and ends in the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAdapterReminderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root carries no layout
    // parameters from a container.
    return ViewDataBinding.<ViewAdapterReminderListBinding>inflateInternal(inflater, R.layout.view_adapter_reminder_list, null, false, component);
  }

  public static ViewAdapterReminderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAdapterReminderListBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding for a view that was inflated from view_adapter_reminder_list; the cast
    // narrows the library's result to this type.
    return (ViewAdapterReminderListBinding)bind(component, view, R.layout.view_adapter_reminder_list);
  }
}
