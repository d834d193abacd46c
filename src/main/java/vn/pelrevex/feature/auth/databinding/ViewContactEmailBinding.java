/*
 * Gives typed access to the single email button of the view_contact_email layout. inflate adds the
 * layout to a given parent and then binds against that parent; bind finds the button inside an
 * existing view and throws if it is absent.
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

/**
 * Plain view binding for view_contact_email, with no variables: it only looks up the email button.
 */
public final class ViewContactEmailBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton btnEmail;

  private ViewContactEmailBinding(@NonNull View rootView, @NonNull MaterialButton btnEmail) {
    this.rootView = rootView;
    this.btnEmail = btnEmail;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContactEmailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required, because the layout's views are added directly into it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's root is a merge, so its views are added to parent, which becomes the root.
    inflater.inflate(R.layout.view_contact_email, parent);
    // Binds against parent, so getRoot returns the parent you passed in.
    return bind(parent);
  }

  @NonNull
  public static ViewContactEmailBinding bind(@NonNull View rootView) {
    int id;
    // The break leaves the block with id still holding R.id.btnEmail, which the code after the
    // block reports.
    missingId: {
      id = R.id.btnEmail;
      MaterialButton btnEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnEmail == null) {
        break missingId;
      }

      return new ViewContactEmailBinding(rootView, btnEmail);
    }
    // Turns the id into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
