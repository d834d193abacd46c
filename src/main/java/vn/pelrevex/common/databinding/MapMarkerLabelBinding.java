/*
 * Holds a typed reference to the title text of map_marker_label. inflate adds the layout's text
 * view to the given parent and binds that parent, and bind refuses to build a binding without the
 * text view.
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
 * Binding for map_marker_label, merged into MarkerLabelView: a text label.
 */
public final class MapMarkerLabelBinding implements ViewBinding {
  /**
   * After inflate this is the caller's parent, so getRoot returns that group rather than the text
   * view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView titleText;

  private MapMarkerLabelBinding(@NonNull View rootView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MapMarkerLabelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards at run time, where the @NonNull annotation does nothing.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.map_marker_label, parent);
    return bind(parent);
  }

  @NonNull
  public static MapMarkerLabelBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first one missing is reported by its id.
    int id;
    // With one lookup, a break always leaves id at R.id.titleText.
    missingId: {
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new MapMarkerLabelBinding(rootView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
