/*
 * Holds typed references to the layer and traffic buttons. inflate adds the layout's children
 * straight into the given parent, then binds that parent as the root. bind checks every button up
 * front, so a built binding never has a missing field.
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
 * Binding for map_control_layer_view, merged into MapControlLayerView: the map layer
 * (normal/satellite) and traffic toggles.
 */
public final class MapControlLayerViewBinding implements ViewBinding {
  /**
   * The inflate parent or the bind argument, which holds both buttons as descendants.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton btnLayer;

  @NonNull
  public final MaterialButton btnTraffic;

  private MapControlLayerViewBinding(@NonNull View rootView, @NonNull MaterialButton btnLayer,
      @NonNull MaterialButton btnTraffic) {
    this.rootView = rootView;
    this.btnLayer = btnLayer;
    this.btnTraffic = btnTraffic;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MapControlLayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so a null parent fails here, before anything is
    // inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.map_control_layer_view, parent);
    return bind(parent);
  }

  @NonNull
  public static MapControlLayerViewBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first one missing is reported by its id.
    int id;
    // If btnLayer is found but btnTraffic is missing, id still holds R.id.btnTraffic at the break,
    // so the thrown message names that entry.
    missingId: {
      id = R.id.btnLayer;
      MaterialButton btnLayer = ViewBindings.findChildViewById(rootView, id);
      if (btnLayer == null) {
        break missingId;
      }

      id = R.id.btnTraffic;
      MaterialButton btnTraffic = ViewBindings.findChildViewById(rootView, id);
      if (btnTraffic == null) {
        break missingId;
      }

      return new MapControlLayerViewBinding(rootView, btnLayer, btnTraffic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
