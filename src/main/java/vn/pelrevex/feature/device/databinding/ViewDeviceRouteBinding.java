/*
 * Wraps the route layout, which exposes no child views by id, so the binding holds only its root.
 * inflate adds the layout's views into parent and returns a binding whose root is that parent,
 * while bind only checks the view for null before wrapping it.
 */
package vn.pelrevex.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import vn.pelrevex.feature.device.R;

public final class ViewDeviceRouteBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewDeviceRouteBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDeviceRouteBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_device_route, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewDeviceRouteBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ViewDeviceRouteBinding(rootView);
  }
}
