/*
 * Binds the single website button of view_contact_website, either by inflating the layout into a
 * given parent or by finding the button under an existing view. The parent passed to inflate
 * becomes the binding root, and a missing button is reported as a NullPointerException naming its
 * id.
 */
package vn.pelrevex.feature.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import vn.pelrevex.feature.auth.R;

public final class ViewContactWebsiteBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton btnWebsite;

  private ViewContactWebsiteBinding(@NonNull View rootView, @NonNull MaterialButton btnWebsite) {
    this.rootView = rootView;
    this.btnWebsite = btnWebsite;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContactWebsiteBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejected early because the layout is attached to parent and parent is then searched as the
    // root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_contact_website, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewContactWebsiteBinding bind(@NonNull View rootView) {
    int id;
    // If btnWebsite is not found under rootView, the labeled block is left and the message reports
    // the resource name of R.id.btnWebsite.
    missingId: {
      id = R.id.btnWebsite;
      MaterialButton btnWebsite = ViewBindings.findChildViewById(rootView, id);
      if (btnWebsite == null) {
        break missingId;
      }

      return new ViewContactWebsiteBinding(rootView, btnWebsite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
