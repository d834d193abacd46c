/*
 * Holds typed references into the activity_device_tracking_basic layout: a ConstraintLayout root,
 * exposed also as main, and its nav_host FragmentContainerView. The inflate overloads build the
 * tree and hand it to bind. bind casts the root, finds the child and stores all three references
 * in final fields. bind also takes trees inflated elsewhere.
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

public final class ActivityDeviceTrackingBasicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Points to the same view as rootView.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final FragmentContainerView navHost;

  private ActivityDeviceTrackingBasicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull FragmentContainerView navHost) {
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
  public static ActivityDeviceTrackingBasicBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceTrackingBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left out of the inflater call so the return value is the new root and never
    // parent; parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_device_tracking_basic, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceTrackingBasicBinding bind(@NonNull View rootView) {
    // Breaks out to the error below when a required child view is missing.
    int id;
    missingId: {
      // Throws ClassCastException for a root that is not a ConstraintLayout, before nav_host is
      // searched.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.nav_host;
      FragmentContainerView navHost = ViewBindings.findChildViewById(rootView, id);
      if (navHost == null) {
        break missingId;
      }

      return new ActivityDeviceTrackingBasicBinding((ConstraintLayout) rootView, main, navHost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
