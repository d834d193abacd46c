/*
 * Binds the address text of the map address control to the parent view it is inflated into:
 * inflate attaches the layout's children to the parent, and bind looks up addressText below it and
 * throws if it is absent.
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
 * Binding for map_control_address_view, merged into MapControlAddressView: the address of the shown
 * position.
 */
public final class MapControlAddressViewBinding implements ViewBinding {
  /**
   * The caller's container, returned unchanged by getRoot.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView addressText;

  private MapControlAddressViewBinding(@NonNull View rootView, @NonNull TextView addressText) {
    this.rootView = rootView;
    this.addressText = addressText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MapControlAddressViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The children attach to parent because a non-null root is passed; the view that inflate
    // returns is not needed.
    inflater.inflate(R.layout.map_control_address_view, parent);
    return bind(parent);
  }

  @NonNull
  public static MapControlAddressViewBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.addressText;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      return new MapControlAddressViewBinding(rootView, addressText);
    }
    // There is only one lookup, so id here is always R.id.addressText and the message always names
    // addressText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
