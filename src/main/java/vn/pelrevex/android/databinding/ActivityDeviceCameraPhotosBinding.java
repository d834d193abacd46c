/*
 * Inflates the activity_device_camera_photos layout and binds it into a holder for a
 * ConstraintLayout root and its FragmentContainerView with ID fragment_container_view. inflate
 * creates the tree and delegates to bind. bind finds the container, casts the root and builds the
 * holder. If the container is absent, it throws with the ID's resource name. The root is reachable
 * both through getRoot and through the field main.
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

public final class ActivityDeviceCameraPhotosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final ConstraintLayout main;

  private ActivityDeviceCameraPhotosBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainerView, @NonNull ConstraintLayout main) {
    // The constructor is private and called only by bind, so every field is non-null once an
    // instance exists.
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
  public static ActivityDeviceCameraPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceCameraPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the root and only borrows layout parameters
    // from the parent. The explicit addView below then needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_device_camera_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceCameraPhotosBinding bind(@NonNull View rootView) {
    // The container check comes before the root cast, so an absent container raises
    // NullPointerException even when the root has the wrong type.
    int id = R.id.fragment_container_view;
    FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
    if (fragmentContainerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      // getResourceName maps the numeric ID to its name so the error identifies the view.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Same object as the root; a non-ConstraintLayout root throws ClassCastException at this cast.
    ConstraintLayout main = (ConstraintLayout) rootView;

    return new ActivityDeviceCameraPhotosBinding((ConstraintLayout) rootView, fragmentContainerView,
        main);
  }
}
