/*
 * Holds a typed reference to the event icon of map_marker_notification. inflate merges the
 * layout's icon into the given parent and binds that parent, so the root is the caller's group,
 * and bind throws if the icon is missing.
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
 * Binding for map_marker_notification, merged into MarkerNotificationView: the event icon on a
 * coloured disc.
 */
public final class MapMarkerNotificationBinding implements ViewBinding {
  /**
   * Held only for getRoot; the icon is reached through ivIcon.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivIcon;

  private MapMarkerNotificationBinding(@NonNull View rootView, @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MapMarkerNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit because @NonNull is not enforced when the method runs, so a null parent fails
    // before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.map_marker_notification, parent);
    return bind(parent);
  }

  @NonNull
  public static MapMarkerNotificationBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      return new MapMarkerNotificationBinding(rootView, ivIcon);
    }
    // getResourceName expands the failed int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
