/*
 * Inflates the activity_device_change_service layout, whose root must be a LinearLayout, and binds
 * it into a holder. The layout must contain a FragmentContainerView with ID nav_host. inflate
 * builds the tree and passes it to bind. bind casts the root, checks for nav_host, and returns the
 * holder or throws naming the missing ID. getRoot and main hold the same LinearLayout.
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

public final class ActivityDeviceChangeServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final FragmentContainerView navHost;

  private ActivityDeviceChangeServiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout main, @NonNull FragmentContainerView navHost) {
    // Private and called only from bind once nav_host is found, so neither view field can be null.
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
  public static ActivityDeviceChangeServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceChangeServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root itself is returned. A true attachToParent adds it with
    // addView and therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_device_change_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceChangeServiceBinding bind(@NonNull View rootView) {
    // Cast first, so a root that is not a LinearLayout throws ClassCastException before nav_host
    // is looked up.
    LinearLayout main = (LinearLayout) rootView;

    int id = R.id.nav_host;
    FragmentContainerView navHost = ViewBindings.findChildViewById(rootView, id);
    // A missing nav_host ends binding with a NullPointerException whose message names the ID.
    if (navHost == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityDeviceChangeServiceBinding((LinearLayout) rootView, main, navHost);
  }
}
