/*
 * Binds the view_form_dialog_date_picker layout to two date buttons and three text views, and
 * always inflates it into a parent the caller supplies. Unlike a detached binding, inflate
 * attaches the layout's views to parent and then binds against parent itself, so getRoot returns
 * that parent. bind resolves each child by id below the given root and throws naming the first one
 * missing.
 */
package vn.pelrevex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import vn.pelrevex.common.R;

public final class ViewFormDialogDatePickerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton btnDateFrom;

  @NonNull
  public final MaterialButton btnDateTo;

  @NonNull
  public final TextView titleDate;

  @NonNull
  public final TextView titleTimeFrom;

  @NonNull
  public final TextView tvLogin;

  /**
   * rootView is held as a plain View with no cast, because it is whatever view the caller bound
   * against, such as the parent passed to inflate.
   */
  private ViewFormDialogDatePickerBinding(@NonNull View rootView,
      @NonNull MaterialButton btnDateFrom, @NonNull MaterialButton btnDateTo,
      @NonNull TextView titleDate, @NonNull TextView titleTimeFrom, @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.btnDateFrom = btnDateFrom;
    this.btnDateTo = btnDateTo;
    this.titleDate = titleDate;
    this.titleTimeFrom = titleTimeFrom;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFormDialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is checked even though it is annotated non-null. A null parent is rejected with a
    // NullPointerException whose message is just "parent", before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, and bind(parent) then
    // searches all of parent's children, not only the newly inflated ones.
    inflater.inflate(R.layout.view_form_dialog_date_picker, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFormDialogDatePickerBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first one missing is reported by its id.
    int id;
    // A break leaves id at the lookup that failed. For example, with both buttons and titleDate
    // present but titleTimeFrom absent, the exception names R.id.titleTimeFrom.
    missingId: {
      id = R.id.btnDateFrom;
      MaterialButton btnDateFrom = ViewBindings.findChildViewById(rootView, id);
      if (btnDateFrom == null) {
        break missingId;
      }

      id = R.id.btnDateTo;
      MaterialButton btnDateTo = ViewBindings.findChildViewById(rootView, id);
      if (btnDateTo == null) {
        break missingId;
      }

      id = R.id.titleDate;
      TextView titleDate = ViewBindings.findChildViewById(rootView, id);
      if (titleDate == null) {
        break missingId;
      }

      id = R.id.titleTimeFrom;
      TextView titleTimeFrom = ViewBindings.findChildViewById(rootView, id);
      if (titleTimeFrom == null) {
        break missingId;
      }

      // The tvLogin field is looked up by R.id.tv_login, so the field name and the layout id
      // differ.
      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // No cast is applied to rootView, so bind accepts any root type as long as all five children
      // are found.
      return new ViewFormDialogDatePickerBinding(rootView, btnDateFrom, btnDateTo, titleDate,
          titleTimeFrom, tvLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
