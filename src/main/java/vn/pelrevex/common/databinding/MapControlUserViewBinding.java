/*
 * Holds typed references to the fit-bound and my-location buttons. inflate merges the layout into
 * a given parent and binds that parent, while bind alone suits a view that already holds the
 * buttons. A binding is only created once both buttons are found, so its fields are never null.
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
 * Binding for map_control_user_view, merged into MapControlUserView: fit all markers and my
 * location.
 */
public final class MapControlUserViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton btnFitBound;

  @NonNull
  public final MaterialButton btnMyLocation;

  private MapControlUserViewBinding(@NonNull View rootView, @NonNull MaterialButton btnFitBound,
      @NonNull MaterialButton btnMyLocation) {
    this.rootView = rootView;
    this.btnFitBound = btnFitBound;
    this.btnMyLocation = btnMyLocation;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MapControlUserViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check gives a clear NullPointerException, since @NonNull is only a hint and is
    // not checked when the method runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.map_control_user_view, parent);
    return bind(parent);
  }

  @NonNull
  public static MapControlUserViewBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.btnFitBound;
      MaterialButton btnFitBound = ViewBindings.findChildViewById(rootView, id);
      if (btnFitBound == null) {
        break missingId;
      }

      // Reached only when btnFitBound was found; id is reassigned first so a failure here reports
      // btnMyLocation.
      id = R.id.btnMyLocation;
      MaterialButton btnMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnMyLocation == null) {
        break missingId;
      }

      return new MapControlUserViewBinding(rootView, btnFitBound, btnMyLocation);
    }
    // Reached only through a break, so id is the one lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
