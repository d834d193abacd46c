/*
 * Maps the activity_profile_edit layout onto sixteen typed view fields plus the ConstraintLayout
 * root returned by getRoot(). Both inflate overloads inflate without attaching, optionally add the
 * result to parent, and pass it to bind. bind looks up every view by ID in a fixed order before
 * calling the private constructor. All fields are final and set once, so a binding always reflects
 * the tree it was bound to. The profile inputs come in pairs: each TextInputEditText has a
 * TextInputLayout field of the same name ending in Container.
 */
package vn.pelrevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import vn.pelrevex.android.R;

public final class ActivityProfileEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final ConstraintLayout btnAvatarChange;

  @NonNull
  public final MaterialButton btnCamera;

  @NonNull
  public final ConstraintLayout contextView;

  /**
   * Each profile input in this group has a matching Container field. bind requires both of them,
   * so the layout must keep both IDs.
   */
  @NonNull
  public final TextInputEditText profileAccount;

  @NonNull
  public final TextInputLayout profileAccountContainer;

  @NonNull
  public final TextInputEditText profileAddress;

  @NonNull
  public final TextInputLayout profileAddressContainer;

  @NonNull
  public final TextInputEditText profileEmail;

  @NonNull
  public final TextInputLayout profileEmailContainer;

  @NonNull
  public final TextInputEditText profileName;

  @NonNull
  public final TextInputLayout profileNameContainer;

  @NonNull
  public final TextInputEditText profilePhone;

  @NonNull
  public final TextInputLayout profilePhoneContainer;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null.
   */
  private ActivityProfileEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ShapeableImageView avatarImage,
      @NonNull ConstraintLayout btnAvatarChange, @NonNull MaterialButton btnCamera,
      @NonNull ConstraintLayout contextView, @NonNull TextInputEditText profileAccount,
      @NonNull TextInputLayout profileAccountContainer, @NonNull TextInputEditText profileAddress,
      @NonNull TextInputLayout profileAddressContainer, @NonNull TextInputEditText profileEmail,
      @NonNull TextInputLayout profileEmailContainer, @NonNull TextInputEditText profileName,
      @NonNull TextInputLayout profileNameContainer, @NonNull TextInputEditText profilePhone,
      @NonNull TextInputLayout profilePhoneContainer, @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.avatarImage = avatarImage;
    this.btnAvatarChange = btnAvatarChange;
    this.btnCamera = btnCamera;
    this.contextView = contextView;
    this.profileAccount = profileAccount;
    this.profileAccountContainer = profileAccountContainer;
    this.profileAddress = profileAddress;
    this.profileAddressContainer = profileAddressContainer;
    this.profileEmail = profileEmail;
    this.profileEmailContainer = profileEmailContainer;
    this.profileName = profileName;
    this.profileNameContainer = profileNameContainer;
    this.profilePhone = profilePhone;
    this.profilePhoneContainer = profilePhoneContainer;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout parameters only. The real attach is the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_profile_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error message.
    int id;
    // Lookups run top to bottom and stop at the first null. For example, if profileEmail were
    // absent, id would hold R.id.profileEmail when the break fires. profileEmailContainer and the
    // four lookups after it would never run, and the message would name profileEmail.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.btnAvatarChange;
      ConstraintLayout btnAvatarChange = ViewBindings.findChildViewById(rootView, id);
      if (btnAvatarChange == null) {
        break missingId;
      }

      id = R.id.btnCamera;
      MaterialButton btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.contextView;
      ConstraintLayout contextView = ViewBindings.findChildViewById(rootView, id);
      if (contextView == null) {
        break missingId;
      }

      id = R.id.profileAccount;
      TextInputEditText profileAccount = ViewBindings.findChildViewById(rootView, id);
      if (profileAccount == null) {
        break missingId;
      }

      id = R.id.profileAccountContainer;
      TextInputLayout profileAccountContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileAccountContainer == null) {
        break missingId;
      }

      id = R.id.profileAddress;
      TextInputEditText profileAddress = ViewBindings.findChildViewById(rootView, id);
      if (profileAddress == null) {
        break missingId;
      }

      id = R.id.profileAddressContainer;
      TextInputLayout profileAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileAddressContainer == null) {
        break missingId;
      }

      id = R.id.profileEmail;
      TextInputEditText profileEmail = ViewBindings.findChildViewById(rootView, id);
      if (profileEmail == null) {
        break missingId;
      }

      id = R.id.profileEmailContainer;
      TextInputLayout profileEmailContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileEmailContainer == null) {
        break missingId;
      }

      id = R.id.profileName;
      TextInputEditText profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.profileNameContainer;
      TextInputLayout profileNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileNameContainer == null) {
        break missingId;
      }

      id = R.id.profilePhone;
      TextInputEditText profilePhone = ViewBindings.findChildViewById(rootView, id);
      if (profilePhone == null) {
        break missingId;
      }

      id = R.id.profilePhoneContainer;
      TextInputLayout profilePhoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (profilePhoneContainer == null) {
        break missingId;
      }

      // This is the last lookup. Only once topAppBar is found does control reach the constructor
      // call.
      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // The root is cast only here, after all sixteen lookups succeed. A root of the wrong type
      // that also lacks a child therefore reports the missing view rather than a
      // ClassCastException.
      return new ActivityProfileEditBinding((ConstraintLayout) rootView, appBarLayout, avatarImage,
          btnAvatarChange, btnCamera, contextView, profileAccount, profileAccountContainer,
          profileAddress, profileAddressContainer, profileEmail, profileEmailContainer, profileName,
          profileNameContainer, profilePhone, profilePhoneContainer, topAppBar);
    }
    // id holds the first ID that failed. getResourceName turns it into its package:id/name form
    // for the message, and itself throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
