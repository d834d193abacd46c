/*
 * Inflates the activity_device_command layout and binds it into a holder. The holder exposes the
 * ConstraintLayout root and a FragmentContainerView with ID nav_host. inflate creates the tree and
 * delegates to bind. bind casts the root, looks up nav_host, and either builds the holder or
 * throws with the missing ID's resource name. getRoot returns the same object stored in main.
 */
package vn.pelrevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.pelrevex.android.R;

public final class ActivityDeviceCommandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final FragmentContainerView navHost;

  private ActivityDeviceCommandBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull FragmentContainerView navHost) {
    // Only bind calls this private constructor, after nav_host has been found, so each field is
    // non-null.
    this.rootView = rootView;
    this.main = main;
    this.navHost = navHost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceCommandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters but is not attached to here. When attachToParent is
    // true, addView attaches the root, so a null parent is not allowed then.
    View root = inflater.inflate(R.layout.activity_device_command, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceCommandBinding bind(@NonNull View rootView) {
    // main is the root itself. The cast runs before the lookup, so a wrong root type fails with
    // ClassCastException first.
    ConstraintLayout main = (ConstraintLayout) rootView;

    int id = R.id.nav_host;
    FragmentContainerView navHost = ViewBindings.findChildViewById(rootView, id);
    // getResourceName converts the numeric ID so the exception names nav_host readably.
    if (navHost == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityDeviceCommandBinding((ConstraintLayout) rootView, main, navHost);
  }
}
