/*
 * Gives typed access to the two views of the view_contact_address layout. inflate adds the
 * layout's views to a parent you supply, and bind finds them inside an existing view. Both views
 * are required: bind throws if either one is missing.
 */
package vn.pelrevex.feature.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import vn.pelrevex.feature.auth.R;

/**
 * Plain view binding for view_contact_address: the address icon and its text.
 */
public final class ViewContactAddressBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView addressIcon;

  @NonNull
  public final TextView addressTextView;

  private ViewContactAddressBinding(@NonNull View rootView, @NonNull ImageView addressIcon, @NonNull TextView addressTextView) {
    this.rootView = rootView;
    this.addressIcon = addressIcon;
    this.addressTextView = addressTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContactAddressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent cannot be left out, because the inflated views need a container to be added to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's root is a merge, so its views are added to parent, which becomes the root.
    inflater.inflate(R.layout.view_contact_address, parent);
    // Binds against parent, so getRoot later returns that parent.
    return bind(parent);
  }

  @NonNull
  public static ViewContactAddressBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits with id set to the first view it could not find; for example, if the
    // icon is found but the text view is not, id is R.id.addressTextView.
    missingId: {
      id = R.id.addressIcon;
      ImageView addressIcon = ViewBindings.findChildViewById(rootView, id);
      if (addressIcon == null) {
        break missingId;
      }

      id = R.id.addressTextView;
      TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      return new ViewContactAddressBinding(rootView, addressIcon, addressTextView);
    }
    // Converts the id that failed into its resource name, so the error message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
