/*
 * Binds the activity_device_playback_advanced layout, whose root is a CoordinatorLayout, and
 * exposes its fragment_container_view FragmentContainerView. The root has no public field of its
 * own and is reached only through getRoot. Both inflate overloads create the tree and pass it to
 * bind, which finds the container and either builds the holder or throws.
 */
package vn.pelrevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.pelrevex.android.R;

public final class ActivityDevicePlaybackAdvancedBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Set once in bind and never null afterwards, since bind throws instead of returning a binding
   * without it.
   */
  @NonNull
  public final FragmentContainerView fragmentContainerView;

  private ActivityDevicePlaybackAdvancedBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView fragmentContainerView) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDevicePlaybackAdvancedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevicePlaybackAdvancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's own root view; passing parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_device_playback_advanced, parent, false);
    if (attachToParent) {
      // parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDevicePlaybackAdvancedBinding bind(@NonNull View rootView) {
    // Breaks out to the error below when a required child view is missing.
    int id;
    missingId: {
      id = R.id.fragment_container_view;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      // The cast happens only after the child was found, so a root that is not a CoordinatorLayout
      // fails with ClassCastException at this point.
      return new ActivityDevicePlaybackAdvancedBinding((CoordinatorLayout) rootView,
          fragmentContainerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
