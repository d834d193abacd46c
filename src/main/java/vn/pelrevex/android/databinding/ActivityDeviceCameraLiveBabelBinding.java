/*
 * Inflates the activity_device_camera_live_babel layout and binds it into a holder. The holder
 * keeps the ConstraintLayout root and a FragmentContainerView with ID fragment_container_view.
 * inflate creates the view tree and passes it to bind. bind looks up the container first and casts
 * the root afterwards. It returns the holder or throws naming the missing ID. getRoot and main
 * refer to the same root object.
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

public final class ActivityDeviceCameraLiveBabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final ConstraintLayout main;

  private ActivityDeviceCameraLiveBabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainerView, @NonNull ConstraintLayout main) {
    // All three references are fixed at construction, and only bind calls this private
    // constructor, after the container has been found.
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
  public static ActivityDeviceCameraLiveBabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceCameraLiveBabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root is returned rather than the parent. Attaching is done
    // by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_device_camera_live_babel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceCameraLiveBabelBinding bind(@NonNull View rootView) {
    // The lookup runs before the root cast. A missing container is reported with
    // NullPointerException even if the root is not a ConstraintLayout.
    int id = R.id.fragment_container_view;
    FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
    if (fragmentContainerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // main is the root itself; a root of another type throws ClassCastException here.
    ConstraintLayout main = (ConstraintLayout) rootView;

    // The root is cast again for rootView, so rootView and main end up as one object.
    return new ActivityDeviceCameraLiveBabelBinding((ConstraintLayout) rootView,
        fragmentContainerView, main);
  }
}
