/*
 * Holds a typed reference to the landmark icon of map_marker_landmark. inflate merges the layout
 * into the given parent and binds that parent, and bind looks the icon up once and keeps it in a
 * final field.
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
 * Binding for map_marker_landmark, merged into MarkerLandmarkView: the landmark icon on a white
 * disc.
 */
public final class MapMarkerLandmarkBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Private; instances come only from bind once ivIcon is known to exist.
   */
  private MapMarkerLandmarkBinding(@NonNull View rootView, @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MapMarkerLandmarkBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With parent as root the icon is attached to parent, so the returned view is not needed.
    inflater.inflate(R.layout.map_marker_landmark, parent);
    return bind(parent);
  }

  @NonNull
  public static MapMarkerLandmarkBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      return new MapMarkerLandmarkBinding(rootView, ivIcon);
    }
    // Reached only through the break, so id names the missing icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
