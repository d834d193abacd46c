/*
 * Binds the circle and polygon buttons of the map fence-mode control to the parent view they are
 * inflated into. inflate attaches the layout's children to the parent and calls bind. bind finds
 * btnCircle and then btnPolygon below that parent, and throws NullPointerException with the
 * resource name of the first one that is absent.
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
 * Binding for map_control_fence_mode_view, merged into MapControlFenceModeView: the circle and
 * polygon geofence modes.
 */
public final class MapControlFenceModeViewBinding implements ViewBinding {
  /**
   * This is the caller's parent rather than an inflated view, so getRoot returns it unchanged.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton btnCircle;

  @NonNull
  public final MaterialButton btnPolygon;

  private MapControlFenceModeViewBinding(@NonNull View rootView, @NonNull MaterialButton btnCircle,
      @NonNull MaterialButton btnPolygon) {
    this.rootView = rootView;
    this.btnCircle = btnCircle;
    this.btnPolygon = btnPolygon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MapControlFenceModeViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.map_control_fence_mode_view, parent);
    return bind(parent);
  }

  @NonNull
  public static MapControlFenceModeViewBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.btnCircle;
      // Because the type is inferred, a view with this id that is not a MaterialButton throws
      // ClassCastException here instead of reaching the missing-view path.
      MaterialButton btnCircle = ViewBindings.findChildViewById(rootView, id);
      if (btnCircle == null) {
        break missingId;
      }

      id = R.id.btnPolygon;
      MaterialButton btnPolygon = ViewBindings.findChildViewById(rootView, id);
      if (btnPolygon == null) {
        break missingId;
      }

      return new MapControlFenceModeViewBinding(rootView, btnCircle, btnPolygon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
