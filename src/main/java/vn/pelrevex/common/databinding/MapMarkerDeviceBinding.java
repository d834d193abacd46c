/*
 * Holds typed references to the marker icon and its background image. inflate adds the layout's
 * two images into the given parent and binds that parent, and bind also accepts a view that
 * already contains them. Both images are looked up once and kept in final fields.
 */
package vn.pelrevex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.pelrevex.common.R;

/**
 * Binding for map_marker_device, merged into MarkerDeviceView: the device icon over its filled
 * background.
 */
public final class MapMarkerDeviceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView markerIcon;

  @NonNull
  public final ImageView markerIconBackground;

  /**
   * Private; the only caller is bind, after both images were found, so neither field is ever null.
   */
  private MapMarkerDeviceBinding(@NonNull View rootView, @NonNull ImageView markerIcon,
      @NonNull ImageView markerIconBackground) {
    this.rootView = rootView;
    this.markerIcon = markerIcon;
    this.markerIconBackground = markerIconBackground;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MapMarkerDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.map_marker_device, parent);
    return bind(parent);
  }

  @NonNull
  public static MapMarkerDeviceBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.markerIcon;
      ImageView markerIcon = ViewBindings.findChildViewById(rootView, id);
      if (markerIcon == null) {
        break missingId;
      }

      // Checked second, so if both images are absent the error names markerIcon, not this one.
      id = R.id.markerIconBackground;
      ImageView markerIconBackground = ViewBindings.findChildViewById(rootView, id);
      if (markerIconBackground == null) {
        break missingId;
      }

      return new MapMarkerDeviceBinding(rootView, markerIcon, markerIconBackground);
    }
    // getResourceName maps the failed id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
