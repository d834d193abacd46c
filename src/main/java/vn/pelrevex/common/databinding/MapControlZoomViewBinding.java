/*
 * Holds typed references to the zoom in and zoom out buttons. inflate merges the layout's views
 * into the given parent and returns bind's result on that same parent. bind fails fast, naming the
 * first button it cannot find.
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
 * Binding for map_control_zoom_view, merged into MapControlZoomView: zoom in and zoom out.
 */
public final class MapControlZoomViewBinding implements ViewBinding {
  /**
   * Held only to serve getRoot; the buttons are reached through the public fields.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton btnZoomIn;

  @NonNull
  public final MaterialButton btnZoomOut;

  private MapControlZoomViewBinding(@NonNull View rootView, @NonNull MaterialButton btnZoomIn,
      @NonNull MaterialButton btnZoomOut) {
    this.rootView = rootView;
    this.btnZoomIn = btnZoomIn;
    this.btnZoomOut = btnZoomOut;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MapControlZoomViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is passed as root, the inflated views are added to it at once rather than
    // returned as a separate tree.
    inflater.inflate(R.layout.map_control_zoom_view, parent);
    return bind(parent);
  }

  @NonNull
  public static MapControlZoomViewBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first one missing is reported by its id.
    int id;
    // The labeled block lets either failed lookup jump to one shared error path, with id naming
    // the view that was not found.
    missingId: {
      id = R.id.btnZoomIn;
      MaterialButton btnZoomIn = ViewBindings.findChildViewById(rootView, id);
      if (btnZoomIn == null) {
        break missingId;
      }

      id = R.id.btnZoomOut;
      MaterialButton btnZoomOut = ViewBindings.findChildViewById(rootView, id);
      if (btnZoomOut == null) {
        break missingId;
      }

      return new MapControlZoomViewBinding(rootView, btnZoomIn, btnZoomOut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
