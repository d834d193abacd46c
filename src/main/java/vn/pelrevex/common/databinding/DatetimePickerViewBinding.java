/*
 * Gives typed access to the four buttons of the date picker strip after they are placed in a
 * caller's parent view. inflate attaches the layout's children to that parent and delegates to
 * bind. bind finds btnDateTime, btnNext, btnPrevious and btnSearch in that fixed order and either
 * returns a fully populated binding or throws. Once the private constructor has run, no field is
 * null.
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
 * Binding for datetime_picker_view, merged into DateTimePickerView: previous day, the date button,
 * next day and search.
 */
public final class DatetimePickerViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton btnDateTime;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialButton btnPrevious;

  @NonNull
  public final MaterialButton btnSearch;

  private DatetimePickerViewBinding(@NonNull View rootView, @NonNull MaterialButton btnDateTime,
      @NonNull MaterialButton btnNext, @NonNull MaterialButton btnPrevious,
      @NonNull MaterialButton btnSearch) {
    this.rootView = rootView;
    this.btnDateTime = btnDateTime;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.btnSearch = btnSearch;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DatetimePickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.datetime_picker_view, parent);
    return bind(parent);
  }

  @NonNull
  public static DatetimePickerViewBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.btnDateTime;
      // The result type is inferred from the assignment, so a view with this id that is not a
      // MaterialButton throws ClassCastException here rather than the missing-view error.
      MaterialButton btnDateTime = ViewBindings.findChildViewById(rootView, id);
      if (btnDateTime == null) {
        break missingId;
      }

      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPrevious;
      MaterialButton btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      MaterialButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      return new DatetimePickerViewBinding(rootView, btnDateTime, btnNext, btnPrevious, btnSearch);
    }
    // Example: if btnDateTime is found but btnNext is not, id still holds R.id.btnNext when the
    // break jumps here. The message then carries btnNext's resource name, such as
    // "<package>:id/btnNext", and btnPrevious and btnSearch are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
