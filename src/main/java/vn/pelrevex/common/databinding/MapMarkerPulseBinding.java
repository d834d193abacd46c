/*
 * Gives the pulse marker view typed access to the ring image it animates. inflate attaches the
 * layout's views to the given parent, and bind looks up imgAnimation1 among that parent's
 * descendants. The parent is kept as the root, so the binding adds no wrapper view.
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
 * Binding for map_marker_pulse, merged into PulseMarkerView: the ring the pulse animation scales
 * and fades.
 */
public final class MapMarkerPulseBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgAnimation1;

  private MapMarkerPulseBinding(@NonNull View rootView, @NonNull ImageView imgAnimation1) {
    this.rootView = rootView;
    this.imgAnimation1 = imgAnimation1;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MapMarkerPulseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.map_marker_pulse, parent);
    return bind(parent);
  }

  @NonNull
  public static MapMarkerPulseBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.imgAnimation1;
      // The search covers every descendant of rootView but never rootView itself. A rootView that
      // is not a ViewGroup always yields null here.
      ImageView imgAnimation1 = ViewBindings.findChildViewById(rootView, id);
      if (imgAnimation1 == null) {
        break missingId;
      }

      return new MapMarkerPulseBinding(rootView, imgAnimation1);
    }
    // getResourceName turns the int id into its full name, so the message names the view instead
    // of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
