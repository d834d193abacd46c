/*
 * Inflates the activity_device_camera_videos layout and binds it into a holder. The holder keeps
 * the ConstraintLayout root and the FragmentContainerView found under the ID
 * fragment_container_view. inflate produces the views and passes the root to bind. bind verifies
 * the container, casts the root and constructs the holder, or throws if the container is missing.
 * main and getRoot give back the same root object.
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

public final class ActivityDeviceCameraVideosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final ConstraintLayout main;

  private ActivityDeviceCameraVideosBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainerView, @NonNull ConstraintLayout main) {
    // Assigned once; only bind reaches this private constructor, and only after the container
    // lookup succeeded.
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
  public static ActivityDeviceCameraVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceCameraVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. If attachToParent is true, addView attaches
    // the root afterwards, so parent must not be null then.
    View root = inflater.inflate(R.layout.activity_device_camera_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceCameraVideosBinding bind(@NonNull View rootView) {
    // This lookup precedes the root cast, so a missing container is the first failure reported.
    int id = R.id.fragment_container_view;
    FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
    if (fragmentContainerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      // The message holds the full resource name of the missing ID rather than its integer value.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // main is the root itself; a root of another type throws ClassCastException here.
    ConstraintLayout main = (ConstraintLayout) rootView;

    return new ActivityDeviceCameraVideosBinding((ConstraintLayout) rootView, fragmentContainerView,
        main);
  }
}
