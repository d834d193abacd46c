/*
 * Gives the date and time picker form view typed access to its three buttons. inflate merges the
 * layout into the parent it receives, and bind finds the date, start-time and end-time buttons
 * below that parent in that order, keeping the parent as root. The form reads and updates the
 * buttons through the public fields.
 */
package vn.pelrevex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import vn.pelrevex.common.R;

/**
 * Binding for view_form_dialog_date_time_picker, merged into DateTimePickerDialogFormView: the date
 * and the start and end times.
 */
public final class ViewFormDialogDateTimePickerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton btnDate;

  @NonNull
  public final MaterialButton btnTimeFrom;

  @NonNull
  public final MaterialButton btnTimeTo;

  private ViewFormDialogDateTimePickerBinding(@NonNull View rootView,
      @NonNull MaterialButton btnDate, @NonNull MaterialButton btnTimeFrom,
      @NonNull MaterialButton btnTimeTo) {
    this.rootView = rootView;
    this.btnDate = btnDate;
    this.btnTimeFrom = btnTimeFrom;
    this.btnTimeTo = btnTimeTo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFormDialogDateTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guard so that a null parent reports itself by name instead of failing later in the inflater
    // or in bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_form_dialog_date_time_picker, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFormDialogDateTimePickerBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.btnDate;
      // findChildViewById skips rootView itself and returns null when rootView has no children, so
      // binding a bare button fails at this first lookup.
      MaterialButton btnDate = ViewBindings.findChildViewById(rootView, id);
      if (btnDate == null) {
        break missingId;
      }

      id = R.id.btnTimeFrom;
      MaterialButton btnTimeFrom = ViewBindings.findChildViewById(rootView, id);
      if (btnTimeFrom == null) {
        break missingId;
      }

      id = R.id.btnTimeTo;
      MaterialButton btnTimeTo = ViewBindings.findChildViewById(rootView, id);
      if (btnTimeTo == null) {
        break missingId;
      }

      return new ViewFormDialogDateTimePickerBinding(rootView, btnDate, btnTimeFrom, btnTimeTo);
    }
    // Example: with btnDate present but btnTimeFrom absent, the second check breaks out, id is
    // R.id.btnTimeFrom, and btnTimeTo is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
