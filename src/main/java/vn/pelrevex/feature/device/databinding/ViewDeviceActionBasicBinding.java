/*
 * Binds the device-action summary layout by finding a card and two text views by id and keeping
 * them, with the root view, in final fields for direct use. inflate adds the layout's views
 * straight into the given parent and then runs bind on that parent, so the parent itself becomes
 * the root. bind either returns a binding holding all three views or throws, naming the first view
 * it could not find.
 */
package vn.pelrevex.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import vn.pelrevex.feature.device.R;

public final class ViewDeviceActionBasicBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialCardView contentView;

  @NonNull
  public final TextView tvImei;

  @NonNull
  public final TextView tvSimNumber;

  private ViewDeviceActionBasicBinding(@NonNull View rootView, @NonNull MaterialCardView contentView, @NonNull TextView tvImei, @NonNull TextView tvSimNumber) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.tvImei = tvImei;
    this.tvSimNumber = tvSimNumber;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDeviceActionBasicBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_device_action_basic, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewDeviceActionBasicBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to the single error path after it. id always
    // holds the id tried last, so if contentView is found but tvImei is not, the message carries
    // the full resource name of tvImei.
    missingId: {
      id = R.id.contentView;
      MaterialCardView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.tvImei;
      TextView tvImei = ViewBindings.findChildViewById(rootView, id);
      if (tvImei == null) {
        break missingId;
      }

      id = R.id.tvSimNumber;
      TextView tvSimNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSimNumber == null) {
        break missingId;
      }

      return new ViewDeviceActionBasicBinding(rootView, contentView, tvImei, tvSimNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
