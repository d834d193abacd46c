/*
 * Binds the back button of the map control to the parent view it is inflated into. inflate
 * attaches the layout's children to the parent and bind fetches btnBack beneath it, so getRoot
 * returns the parent and btnBack is never null.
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
 * Binding for map_control_back_button_view, merged into MapControlBackButtonView: the back button.
 */
public final class MapControlBackButtonViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton btnBack;

  private MapControlBackButtonViewBinding(@NonNull View rootView, @NonNull MaterialButton btnBack) {
    this.rootView = rootView;
    this.btnBack = btnBack;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MapControlBackButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with the message "parent" before the inflater is touched, since
    // the children would have nowhere to attach.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.map_control_back_button_view, parent);
    return bind(parent);
  }

  @NonNull
  public static MapControlBackButtonViewBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.btnBack;
      // A view with this id that is not a MaterialButton fails the inferred cast here with
      // ClassCastException.
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      return new MapControlBackButtonViewBinding(rootView, btnBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
