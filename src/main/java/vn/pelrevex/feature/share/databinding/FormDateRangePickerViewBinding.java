/*
 * View binding for form_date_range_picker_view that exposes its start-date, end-date and search
 * buttons. inflate places the layout inside the supplied parent and binds that parent, so the
 * parent becomes the binding's root. bind requires all three buttons and fails fast: the first id
 * that cannot be found is named in a NullPointerException, and no binding is created.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import vn.pelrevex.feature.share.R;

public final class FormDateRangePickerViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton btnEndDate;

  @NonNull
  public final MaterialButton btnSearch;

  @NonNull
  public final MaterialButton btnStartDate;

  private FormDateRangePickerViewBinding(@NonNull View rootView, @NonNull MaterialButton btnEndDate, @NonNull MaterialButton btnSearch, @NonNull MaterialButton btnStartDate) {
    this.rootView = rootView;
    this.btnEndDate = btnEndDate;
    this.btnSearch = btnSearch;
    this.btnStartDate = btnStartDate;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FormDateRangePickerViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent is rejected because the inflated children are added to it and it is then
    // passed to bind as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.form_date_range_picker_view, parent);
    // The returned binding's root is the parent passed in here.
    return bind(parent);
  }

  @NonNull
  public static FormDateRangePickerViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order end date, search, start date; if both end date and start date are
    // absent, only the end date is reported.
    missingId: {
      id = R.id.btnEndDate;
      MaterialButton btnEndDate = ViewBindings.findChildViewById(rootView, id);
      if (btnEndDate == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      MaterialButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btnStartDate;
      MaterialButton btnStartDate = ViewBindings.findChildViewById(rootView, id);
      if (btnStartDate == null) {
        break missingId;
      }

      // This is reached only when all three lookups returned non-null views.
      return new FormDateRangePickerViewBinding(rootView, btnEndDate, btnSearch, btnStartDate);
    }
    // id still holds the id whose lookup failed, because each break happens right after it is
    // assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
