/*
 * Inflates the activity_device_history_routes layout and binds it into a holder for a
 * ConstraintLayout root and its FragmentContainerView with ID fragment_container_view. inflate
 * builds the views and passes the root to bind. bind checks for the container first, then casts
 * the root and creates the holder. If the container is missing, it throws with the ID's resource
 * name. main and getRoot refer to one object.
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

public final class ActivityDeviceHistoryRoutesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final ConstraintLayout main;

  private ActivityDeviceHistoryRoutesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainerView, @NonNull ConstraintLayout main) {
    // Fields are fixed here; the private constructor runs only from bind, after the container has
    // been found.
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceHistoryRoutesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceHistoryRoutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows layout parameters from the parent and returns the root unattached.
    // Attaching afterwards with addView requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_device_history_routes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceHistoryRoutesBinding bind(@NonNull View rootView) {
    // The container lookup comes before the root cast, so its absence is reported even if the root
    // has another type.
    int id = R.id.fragment_container_view;
    FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
    if (fragmentContainerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      // The error message carries the resource name of the ID rather than its number.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // main is the same object as the root; a root that is not a ConstraintLayout throws
    // ClassCastException here.
    ConstraintLayout main = (ConstraintLayout) rootView;

    return new ActivityDeviceHistoryRoutesBinding((ConstraintLayout) rootView, fragmentContainerView,
        main);
  }
}
