/*
 * Binds the three toggle buttons of the map display control (fence, landmark and text) to the
 * parent view they are inflated into. inflate attaches the layout's children to the parent and
 * delegates to bind. bind looks up btnFence, btnLandmark and btnText in that order below the
 * parent and returns a binding only when all three exist. The parent is kept as the root.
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
 * Binding for map_control_display_view, merged into MapControlDisplayView: toggles for name labels,
 * landmarks and geofences.
 */
public final class MapControlDisplayViewBinding implements ViewBinding {
  /**
   * Set to the container passed to inflate or bind; the binding creates no root view of its own.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton btnFence;

  @NonNull
  public final MaterialButton btnLandmark;

  @NonNull
  public final MaterialButton btnText;

  private MapControlDisplayViewBinding(@NonNull View rootView, @NonNull MaterialButton btnFence,
      @NonNull MaterialButton btnLandmark, @NonNull MaterialButton btnText) {
    this.rootView = rootView;
    this.btnFence = btnFence;
    this.btnLandmark = btnLandmark;
    this.btnText = btnText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MapControlDisplayViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.map_control_display_view, parent);
    return bind(parent);
  }

  @NonNull
  public static MapControlDisplayViewBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.btnFence;
      MaterialButton btnFence = ViewBindings.findChildViewById(rootView, id);
      if (btnFence == null) {
        break missingId;
      }

      id = R.id.btnLandmark;
      MaterialButton btnLandmark = ViewBindings.findChildViewById(rootView, id);
      if (btnLandmark == null) {
        break missingId;
      }

      id = R.id.btnText;
      MaterialButton btnText = ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      return new MapControlDisplayViewBinding(rootView, btnFence, btnLandmark, btnText);
    }
    // Example: with btnFence present and btnLandmark missing, id is R.id.btnLandmark when control
    // reaches here. The exception names btnLandmark, and btnText is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
