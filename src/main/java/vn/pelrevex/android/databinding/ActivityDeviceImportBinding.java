/*
 * Inflates the activity_device_import layout, whose root must be a LinearLayout, and binds it into
 * a holder together with a FragmentContainerView with ID nav_host. inflate builds the tree and
 * hands it to bind. bind casts the root, checks for nav_host, and returns the holder or throws
 * naming the missing ID. getRoot and main yield the same LinearLayout.
 */
package vn.pelrevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.pelrevex.android.R;

public final class ActivityDeviceImportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final FragmentContainerView navHost;

  private ActivityDeviceImportBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull FragmentContainerView navHost) {
    // The constructor is private, so only bind creates instances, and only after nav_host is
    // found.
    this.rootView = rootView;
    this.main = main;
    this.navHost = navHost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceImportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; when attachToParent is true the root is added with addView, so parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_device_import, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceImportBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root of another type throws ClassCastException
    // first.
    LinearLayout main = (LinearLayout) rootView;

    int id = R.id.nav_host;
    FragmentContainerView navHost = ViewBindings.findChildViewById(rootView, id);
    // A missing nav_host fails at once, and the message shows the ID's resource name.
    if (navHost == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityDeviceImportBinding((LinearLayout) rootView, main, navHost);
  }
}
