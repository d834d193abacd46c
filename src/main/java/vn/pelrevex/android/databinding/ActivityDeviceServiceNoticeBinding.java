/*
 * Maps the activity_device_service_notice layout to typed fields: a ConstraintLayout root,
 * reachable as main too, and the nav_host FragmentContainerView. inflate and bind are separate so
 * that bind can wrap a view tree inflated anywhere. Each inflate overload ends in bind, which
 * finds the child and either builds the holder or throws.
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

public final class ActivityDeviceServiceNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  /**
   * Never null once constructed, because bind throws rather than passing a missing child here.
   */
  @NonNull
  public final FragmentContainerView navHost;

  private ActivityDeviceServiceNoticeBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityDeviceServiceNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceServiceNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view as the new root instead of parent; parent only
    // provides layout params.
    View root = inflater.inflate(R.layout.activity_device_service_notice, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceServiceNoticeBinding bind(@NonNull View rootView) {
    // Breaks out to the error below when a required child view is missing.
    int id;
    missingId: {
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.nav_host;
      // Returns null when no matching view exists, which leads to the throw below.
      FragmentContainerView navHost = ViewBindings.findChildViewById(rootView, id);
      if (navHost == null) {
        break missingId;
      }

      return new ActivityDeviceServiceNoticeBinding((ConstraintLayout) rootView, main, navHost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
