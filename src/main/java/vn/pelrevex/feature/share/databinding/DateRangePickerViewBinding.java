/*
 * View binding for date_range_picker_view that holds its search button and date-range text view.
 * inflate adds the layout into the given parent and then binds the parent, so the parent itself
 * becomes the root. bind looks up each required child by id and, on the first one not found,
 * throws a NullPointerException naming its resource.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import vn.pelrevex.feature.share.R;

public final class DateRangePickerViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton btnSearch;

  @NonNull
  public final MaterialTextView dateRangeContent;

  private DateRangePickerViewBinding(@NonNull View rootView, @NonNull MaterialButton btnSearch, @NonNull MaterialTextView dateRangeContent) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.dateRangeContent = dateRangeContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DateRangePickerViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The parent is required because the layout is attached to it and it serves as the root passed
    // to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.date_range_picker_view, parent);
    // Binding the parent means getRoot returns the parent, not a separate inflated view.
    return bind(parent);
  }

  @NonNull
  public static DateRangePickerViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor call while id still holds
    // the missing view's id.
    missingId: {
      id = R.id.btnSearch;
      MaterialButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.dateRangeContent;
      MaterialTextView dateRangeContent = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeContent == null) {
        break missingId;
      }

      return new DateRangePickerViewBinding(rootView, btnSearch, dateRangeContent);
    }
    // getResourceName turns the numeric id into its package, type and name form for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
