/*
 * Holds typed references to the fourteen named child views of the driver detail bottom sheet,
 * whose root is a CoordinatorLayout. inflate builds the tree from bottom_sheet_modal_driver_detail
 * and hands it to bind. bind looks up every child by id and throws as soon as one is absent. There
 * are no bindable variables and no rebind cycle: callers read and write the views directly through
 * the public final fields. getRoot returns the coordinator to install as the sheet content.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.feature.share.R;
import vn.pelrevex.feature.share.form.FormInputTextPhoneView;
import vn.pelrevex.feature.share.form.FormInputTextSelectView;
import vn.pelrevex.feature.share.form.FormInputTextView;

public final class BottomSheetModalDriverDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FormInputTextView address;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final FrameLayout avatarView;

  @NonNull
  public final FormInputTextSelectView beginDate;

  @NonNull
  public final MaterialButton btnCamera;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final FormInputTextView email;

  @NonNull
  public final FormInputTextSelectView expiredDate;

  @NonNull
  public final FormInputTextView licenseNumber;

  @NonNull
  public final FormInputTextSelectView licenseRank;

  @NonNull
  public final LoadingIndicatorView loading;

  @NonNull
  public final FormInputTextView name;

  @NonNull
  public final FormInputTextPhoneView phone;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found in the tree.
   */
  private BottomSheetModalDriverDetailBinding(@NonNull CoordinatorLayout rootView, @NonNull FormInputTextView address, @NonNull ImageView avatarImage, @NonNull FrameLayout avatarView, @NonNull FormInputTextSelectView beginDate, @NonNull MaterialButton btnCamera, @NonNull MaterialButton btnSave, @NonNull FormInputTextView email, @NonNull FormInputTextSelectView expiredDate, @NonNull FormInputTextView licenseNumber, @NonNull FormInputTextSelectView licenseRank, @NonNull LoadingIndicatorView loading, @NonNull FormInputTextView name, @NonNull FormInputTextPhoneView phone, @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.address = address;
    this.avatarImage = avatarImage;
    this.avatarView = avatarView;
    this.beginDate = beginDate;
    this.btnCamera = btnCamera;
    this.btnSave = btnSave;
    this.email = email;
    this.expiredDate = expiredDate;
    this.licenseNumber = licenseNumber;
    this.licenseRank = licenseRank;
    this.loading = loading;
    this.name = name;
    this.phone = phone;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetModalDriverDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; with a null parent, LayoutInflater does not
    // resolve the root's layout parameters against anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetModalDriverDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and then adds the root by hand, so the parent still
    // supplies layout parameters. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.bottom_sheet_modal_driver_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Running bind right after inflation checks the fresh tree at once, so a layout lacking any id
    // fails here rather than at first use.
    return bind(root);
  }

  @NonNull
  public static BottomSheetModalDriverDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the last lookup, so after a break it names the view that was missing.
    int id;
    // Labeled block: any null lookup breaks out, which skips the constructor and falls through to
    // the exception below.
    missingId: {
      id = R.id.address;
      // findChildViewById searches the descendants of rootView. The lookups run in alphabetical
      // field order, so if several views are missing the error names the first one in that order.
      FormInputTextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.avatarView;
      FrameLayout avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.beginDate;
      FormInputTextSelectView beginDate = ViewBindings.findChildViewById(rootView, id);
      if (beginDate == null) {
        break missingId;
      }

      id = R.id.btnCamera;
      MaterialButton btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.email;
      FormInputTextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.expiredDate;
      FormInputTextSelectView expiredDate = ViewBindings.findChildViewById(rootView, id);
      if (expiredDate == null) {
        break missingId;
      }

      id = R.id.licenseNumber;
      FormInputTextView licenseNumber = ViewBindings.findChildViewById(rootView, id);
      if (licenseNumber == null) {
        break missingId;
      }

      id = R.id.licenseRank;
      FormInputTextSelectView licenseRank = ViewBindings.findChildViewById(rootView, id);
      if (licenseRank == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingIndicatorView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.name;
      FormInputTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      FormInputTextPhoneView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // Casts rootView to CoordinatorLayout; a root of another type throws ClassCastException even
      // when every child was found.
      return new BottomSheetModalDriverDetailBinding((CoordinatorLayout) rootView, address, avatarImage, avatarView, beginDate, btnCamera, btnSave, email, expiredDate, licenseNumber, licenseRank, loading, name, phone, topAppBar);
    }
    // Turns the numeric id into its full resource name for the message, of the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, so callers that want to catch a missing-view failure must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
