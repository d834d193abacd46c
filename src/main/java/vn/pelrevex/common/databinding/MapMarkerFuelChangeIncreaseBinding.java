/*
 * Holds typed references to the fuel increase icon and its value text. inflate merges the layout's
 * views into the given parent and binds that same parent, while bind alone wraps a view already
 * holding them. Both views are resolved up front, so neither field is ever null.
 */
package vn.pelrevex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.pelrevex.common.R;

/**
 * Binding for map_marker_fuel_change_increase, merged into MarkerFuelChangeIncreaseView: the fuel
 * increase icon and its label.
 */
public final class MapMarkerFuelChangeIncreaseBinding implements ViewBinding {
  /**
   * Kept for getRoot; the icon and text are its descendants.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvValue;

  private MapMarkerFuelChangeIncreaseBinding(@NonNull View rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MapMarkerFuelChangeIncreaseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a named message, since @NonNull is not checked when the method
    // runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.map_marker_fuel_change_increase, parent);
    return bind(parent);
  }

  @NonNull
  public static MapMarkerFuelChangeIncreaseBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first one missing is reported by its id.
    int id;
    // If ivIcon and tvValue are both missing, the break after the first lookup means only ivIcon
    // is reported.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new MapMarkerFuelChangeIncreaseBinding(rootView, ivIcon, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
