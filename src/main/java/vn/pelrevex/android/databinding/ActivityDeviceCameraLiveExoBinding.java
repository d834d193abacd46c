/*
 * Inflates the activity_device_camera_live_exo layout and binds it into a holder. The holder
 * exposes the ConstraintLayout root and a FragmentContainerView with ID fragment_container_view.
 * inflate builds the views and hands the root to bind. bind requires the container to exist, then
 * casts the root and creates the holder. getRoot returns the same object as the public field main.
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

public final class ActivityDeviceCameraLiveExoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final ConstraintLayout main;

  private ActivityDeviceCameraLiveExoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainerView, @NonNull ConstraintLayout main) {
    // Set once in this private constructor, which only bind calls, after the required container
    // has been found.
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
  public static ActivityDeviceCameraLiveExoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceCameraLiveExoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout parameters without attaching it. When attachToParent is
    // true, addView attaches it afterwards, so a null parent is not allowed in that case.
    View root = inflater.inflate(R.layout.activity_device_camera_live_exo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceCameraLiveExoBinding bind(@NonNull View rootView) {
    // Looked up before the root is cast, so a missing container fails first with
    // NullPointerException.
    int id = R.id.fragment_container_view;
    FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
    if (fragmentContainerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      // The message holds the resource name of fragment_container_view rather than its numeric
      // value.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root doubles as main; a root that is not a ConstraintLayout throws ClassCastException.
    ConstraintLayout main = (ConstraintLayout) rootView;

    return new ActivityDeviceCameraLiveExoBinding((ConstraintLayout) rootView, fragmentContainerView,
        main);
  }
}
