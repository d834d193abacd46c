/*
 * Gives typed access to the activity_device_modify_service_expiry_data layout, whose root is a
 * LinearLayout holding a nav_host FragmentContainerView. The inflate overloads create the tree and
 * defer to bind. bind resolves the child once and fixes all references in final fields. bind works
 * equally on a tree inflated by other code.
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

public final class ActivityDeviceModifyServiceExpiryDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as rootView, published under the root's own id name.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final FragmentContainerView navHost;

  private ActivityDeviceModifyServiceExpiryDataBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout main, @NonNull FragmentContainerView navHost) {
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
  public static ActivityDeviceModifyServiceExpiryDataBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent, so no container supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceModifyServiceExpiryDataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater, so the returned view is always the new root
    // and not parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_device_modify_service_expiry_data, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceModifyServiceExpiryDataBinding bind(@NonNull View rootView) {
    // Breaks out to the error below when a required child view is missing.
    int id;
    missingId: {
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.nav_host;
      FragmentContainerView navHost = ViewBindings.findChildViewById(rootView, id);
      if (navHost == null) {
        break missingId;
      }

      return new ActivityDeviceModifyServiceExpiryDataBinding((LinearLayout) rootView, main,
          navHost);
    }
    // getResourceName turns the failing id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
