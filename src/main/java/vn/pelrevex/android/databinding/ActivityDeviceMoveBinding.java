/*
 * Wraps the activity_device_move layout: a ConstraintLayout root and the nav_host
 * FragmentContainerView it contains. Inflating and binding are split so that bind can also wrap a
 * tree built elsewhere. Both inflate overloads end in bind, which finds the child, checks that it
 * exists and keeps every reference in a final field.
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

public final class ActivityDeviceMoveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Points at rootView itself rather than at a child.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final FragmentContainerView navHost;

  private ActivityDeviceMoveBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityDeviceMoveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root keeps only its own layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the return value as the new root; parent is still passed so its
    // layout params apply.
    View root = inflater.inflate(R.layout.activity_device_move, parent, false);
    if (attachToParent) {
      // parent cannot be null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceMoveBinding bind(@NonNull View rootView) {
    // Breaks out to the error below when a required child view is missing.
    int id;
    missingId: {
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.nav_host;
      // Null when no view with this id is found, which sends control to the throw below.
      FragmentContainerView navHost = ViewBindings.findChildViewById(rootView, id);
      if (navHost == null) {
        break missingId;
      }

      return new ActivityDeviceMoveBinding((ConstraintLayout) rootView, main, navHost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
