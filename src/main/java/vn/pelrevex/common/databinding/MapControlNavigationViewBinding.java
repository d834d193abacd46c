/*
 * Holds typed references to the directions and street view buttons. inflate puts the layout's
 * children straight into the given parent and binds that parent, so getRoot returns the caller's
 * own view group. bind must find both buttons, or it throws before any binding exists.
 */
package vn.pelrevex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import vn.pelrevex.common.R;

/**
 * Binding for map_control_navigation_view, merged into MapControlNavigationView: directions and
 * street view.
 */
public final class MapControlNavigationViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton btnDirection;

  @NonNull
  public final MaterialButton btnStreetView;

  private MapControlNavigationViewBinding(@NonNull View rootView,
      @NonNull MaterialButton btnDirection, @NonNull MaterialButton btnStreetView) {
    this.rootView = rootView;
    this.btnDirection = btnDirection;
    this.btnStreetView = btnStreetView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MapControlNavigationViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root this overload attaches the inflated children to parent, so its return
    // value is dropped and bind searches parent instead.
    inflater.inflate(R.layout.map_control_navigation_view, parent);
    return bind(parent);
  }

  @NonNull
  public static MapControlNavigationViewBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.btnDirection;
      MaterialButton btnDirection = ViewBindings.findChildViewById(rootView, id);
      if (btnDirection == null) {
        break missingId;
      }

      id = R.id.btnStreetView;
      MaterialButton btnStreetView = ViewBindings.findChildViewById(rootView, id);
      if (btnStreetView == null) {
        break missingId;
      }

      return new MapControlNavigationViewBinding(rootView, btnDirection, btnStreetView);
    }
    // getResourceName turns the failed int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
