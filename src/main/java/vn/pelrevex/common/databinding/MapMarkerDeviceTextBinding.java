/*
 * Holds a typed reference to the device name text view. inflate adds the layout to a given parent
 * and binds that parent, and bind fails with the missing id's resource name when the text view is
 * absent. The text view is found once and kept in a final field.
 */
package vn.pelrevex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.pelrevex.common.R;

/**
 * Binding for map_marker_device_text, merged into MarkerDeviceTextView: the device name label.
 */
public final class MapMarkerDeviceTextBinding implements ViewBinding {
  /**
   * Returned by getRoot; after inflate it is the caller's parent, not a new view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvDeviceName;

  private MapMarkerDeviceTextBinding(@NonNull View rootView, @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MapMarkerDeviceTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The children attach to parent, so bind below searches parent's descendants for them.
    inflater.inflate(R.layout.map_marker_device_text, parent);
    return bind(parent);
  }

  @NonNull
  public static MapMarkerDeviceTextBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.tvDeviceName;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      return new MapMarkerDeviceTextBinding(rootView, tvDeviceName);
    }
    // Here id can only be R.id.tvDeviceName, the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
