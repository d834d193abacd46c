/*
 * Wraps the fragment_write_driver_card layout so callers get typed references to its views.
 * inflate loads the layout, optionally adds it to a parent, and passes the root to bind. bind
 * searches the root for each required child in a fixed order and gives them to the private
 * constructor with the root cast to RelativeLayout. If any search returns null, bind throws a
 * NullPointerException naming the first missing id, so a binding either has every field filled or
 * is never created.
 */
package vn.pelrevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;

import vn.pelrevex.android.R;
import vn.pelrevex.feature.share.form.FormInputTextNumberView;
import vn.pelrevex.feature.share.form.FormInputTextSelectView;
import vn.pelrevex.feature.share.form.FormInputTextView;

/**
 * Every field is final and set once by the constructor, which only bind calls after checking each
 * view.
 */
public final class FragmentWriteDriverCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton btnCreateCommand;

  @NonNull
  public final MaterialCheckBox checkBoxNewDriver;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FormInputTextSelectView deviceSpinner;

  @NonNull
  public final FormInputTextSelectView driverSpinner;

  @NonNull
  public final FormInputTextNumberView etDriverLicenseNumber;

  @NonNull
  public final FormInputTextView etDriverName;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FragmentWriteDriverCardBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton btnCreateCommand,
      @NonNull MaterialCheckBox checkBoxNewDriver, @NonNull LinearLayout contentLayout,
      @NonNull FormInputTextSelectView deviceSpinner,
      @NonNull FormInputTextSelectView driverSpinner,
      @NonNull FormInputTextNumberView etDriverLicenseNumber,
      @NonNull FormInputTextView etDriverName, @NonNull ShapeableImageView image,
      @NonNull ProgressBar loadingBar, @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnCreateCommand = btnCreateCommand;
    this.checkBoxNewDriver = checkBoxNewDriver;
    this.contentLayout = contentLayout;
    this.deviceSpinner = deviceSpinner;
    this.driverSpinner = driverSpinner;
    this.etDriverLicenseNumber = etDriverLicenseNumber;
    this.etDriverName = etDriverName;
    this.image = image;
    this.loadingBar = loadingBar;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWriteDriverCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWriteDriverCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that root is the layout's own root view; attaching is
    // done by hand below. A true attachToParent therefore needs a non-null parent, since addView
    // is called on it directly.
    View root = inflater.inflate(R.layout.fragment_write_driver_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the new tree, so a missing required view fails at creation rather than when a
    // field is first used.
    return bind(root);
  }

  @NonNull
  public static FragmentWriteDriverCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each search so that, after a break, it still holds the id of the view that
    // was not found, for the message below.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The resource id is named btn_create_command while the field is btnCreateCommand; a lookup
      // goes by the id in the layout, not by the field name.
      id = R.id.btn_create_command;
      MaterialButton btnCreateCommand = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateCommand == null) {
        break missingId;
      }

      id = R.id.checkBoxNewDriver;
      MaterialCheckBox checkBoxNewDriver = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxNewDriver == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.deviceSpinner;
      FormInputTextSelectView deviceSpinner = ViewBindings.findChildViewById(rootView, id);
      if (deviceSpinner == null) {
        break missingId;
      }

      id = R.id.driverSpinner;
      FormInputTextSelectView driverSpinner = ViewBindings.findChildViewById(rootView, id);
      if (driverSpinner == null) {
        break missingId;
      }

      id = R.id.etDriverLicenseNumber;
      FormInputTextNumberView etDriverLicenseNumber = ViewBindings.findChildViewById(rootView, id);
      if (etDriverLicenseNumber == null) {
        break missingId;
      }

      id = R.id.etDriverName;
      FormInputTextView etDriverName = ViewBindings.findChildViewById(rootView, id);
      if (etDriverName == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The layout must contain a ProgressBar with this id; its value is assigned to a ProgressBar
      // variable without a check, so a view of another type would fail here rather than through
      // the missing-view path.
      id = R.id.loadingBar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // Reached only when all eleven searches found a view; a root that is not a RelativeLayout
      // fails here with ClassCastException.
      return new FragmentWriteDriverCardBinding((RelativeLayout) rootView, appBarLayout,
          btnCreateCommand, checkBoxNewDriver, contentLayout, deviceSpinner, driverSpinner,
          etDriverLicenseNumber, etDriverName, image, loadingBar, topAppBar);
    }
    // Turns the int id into its full resource name in package:type/entry form for the message; for
    // example, a missing loadingBar would be reported with a name ending in id/loadingBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
