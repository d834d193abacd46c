/*
 * Holds typed references to the views of the device renewal confirmation bottom sheet. These are
 * form fields for account, device, service package, extension period and new expiry date, a fee
 * field of a separate unit type, and an app bar, toolbar and confirm button under a RelativeLayout
 * root. Both inflate overloads end in bind, which looks up the nine children in a fixed order and
 * builds the object only if every one exists. Otherwise it throws an exception that names the
 * first child missing in that order.
 */
package vn.pelrevex.feature.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import vn.pelrevex.feature.account.R;
import vn.pelrevex.feature.share.form.FormInputTextUnitView;
import vn.pelrevex.feature.share.form.FormInputTextView;

public final class BottomSheetDeviceRenewalConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FormInputTextView accountSelect;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final FormInputTextView deviceSelect;

  @NonNull
  public final FormInputTextView extendFor;

  @NonNull
  public final FormInputTextView newExpiredDate;

  @NonNull
  public final FormInputTextUnitView renewalFee;

  @NonNull
  public final FormInputTextView servicePackage;

  @NonNull
  public final MaterialToolbar topAppBar;

  private BottomSheetDeviceRenewalConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull FormInputTextView accountSelect, @NonNull AppBarLayout appBarLayout,
      @NonNull MaterialButton btnConfirm, @NonNull FormInputTextView deviceSelect,
      @NonNull FormInputTextView extendFor, @NonNull FormInputTextView newExpiredDate,
      @NonNull FormInputTextUnitView renewalFee, @NonNull FormInputTextView servicePackage,
      @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.accountSelect = accountSelect;
    this.appBarLayout = appBarLayout;
    this.btnConfirm = btnConfirm;
    this.deviceSelect = deviceSelect;
    this.extendFor = extendFor;
    this.newExpiredDate = newExpiredDate;
    this.renewalFee = renewalFee;
    this.servicePackage = servicePackage;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDeviceRenewalConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned unattached and the caller must add
    // it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDeviceRenewalConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached inside inflate; adding it is done below only when asked, which
    // keeps bind working on the layout's own root.
    View root = inflater.inflate(R.layout.bottom_sheet_device_renewal_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDeviceRenewalConfirmBinding bind(@NonNull View rootView) {
    // id holds the first missing view's id for the error below.
    int id;
    // The lookups run in the order accountSelect, appBarLayout, btnConfirm and so on; if both
    // deviceSelect and topAppBar were absent, only deviceSelect would be reported.
    missingId: {
      id = R.id.accountSelect;
      FormInputTextView accountSelect = ViewBindings.findChildViewById(rootView, id);
      if (accountSelect == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.deviceSelect;
      FormInputTextView deviceSelect = ViewBindings.findChildViewById(rootView, id);
      if (deviceSelect == null) {
        break missingId;
      }

      id = R.id.extendFor;
      FormInputTextView extendFor = ViewBindings.findChildViewById(rootView, id);
      if (extendFor == null) {
        break missingId;
      }

      id = R.id.newExpiredDate;
      FormInputTextView newExpiredDate = ViewBindings.findChildViewById(rootView, id);
      if (newExpiredDate == null) {
        break missingId;
      }

      // renewalFee is the one field of type FormInputTextUnitView; findChildViewById returns
      // whatever type the assignment asks for, so a different view class at this id fails with
      // ClassCastException, not as a missing view.
      id = R.id.renewalFee;
      FormInputTextUnitView renewalFee = ViewBindings.findChildViewById(rootView, id);
      if (renewalFee == null) {
        break missingId;
      }

      id = R.id.servicePackage;
      FormInputTextView servicePackage = ViewBindings.findChildViewById(rootView, id);
      if (servicePackage == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null, which is what makes the @NonNull
      // field annotations hold.
      return new BottomSheetDeviceRenewalConfirmBinding((RelativeLayout) rootView, accountSelect,
          appBarLayout, btnConfirm, deviceSelect, extendFor, newExpiredDate, renewalFee,
          servicePackage, topAppBar);
    }
    // id still holds the value set just before the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
