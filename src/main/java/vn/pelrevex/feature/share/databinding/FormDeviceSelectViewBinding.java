/*
 * View binding for form_device_select_view that holds a select button and a device icon. inflate
 * adds the layout to the given parent and binds that parent, so the parent is the root. bind finds
 * both children by id and throws a NullPointerException naming the first one it cannot find.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import vn.pelrevex.feature.share.R;

public final class FormDeviceSelectViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton btnSelect;

  @NonNull
  public final ImageView deviceIcon;

  private FormDeviceSelectViewBinding(@NonNull View rootView, @NonNull MaterialButton btnSelect, @NonNull ImageView deviceIcon) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.deviceIcon = deviceIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FormDeviceSelectViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The layout is attached to the parent and the parent is bound as the root, so it cannot be
    // null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.form_device_select_view, parent);
    // getRoot on the result returns the parent supplied here.
    return bind(parent);
  }

  @NonNull
  public static FormDeviceSelectViewBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that comes back null breaks out of this block, and id still holds the id that
    // was not found.
    missingId: {
      id = R.id.btnSelect;
      MaterialButton btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.deviceIcon;
      ImageView deviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (deviceIcon == null) {
        break missingId;
      }

      return new FormDeviceSelectViewBinding(rootView, btnSelect, deviceIcon);
    }
    // The numeric id is turned into its resource name so the exception reports which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
