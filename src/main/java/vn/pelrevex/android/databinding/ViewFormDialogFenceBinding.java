/*
 * Binds the name and description inputs of the view_form_dialog_fence layout, along with the
 * TextInputLayout containers around them. Unlike a binding with its own root, this one inflates
 * the layout straight into a caller-supplied parent and then binds from that parent. As a result,
 * getRoot returns the parent, and the four views are found among its children.
 */
package vn.pelrevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import vn.pelrevex.android.R;

public final class ViewFormDialogFenceBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever view was passed to bind, which is the parent when
   * inflate was used.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextInputEditText desc;

  @NonNull
  public final TextInputLayout descContainer;

  @NonNull
  public final TextInputEditText name;

  @NonNull
  public final TextInputLayout nameContainer;

  private ViewFormDialogFenceBinding(@NonNull View rootView, @NonNull TextInputEditText desc,
      @NonNull TextInputLayout descContainer, @NonNull TextInputEditText name,
      @NonNull TextInputLayout nameContainer) {
    this.rootView = rootView;
    this.desc = desc;
    this.descContainer = descContainer;
    this.name = name;
    this.nameContainer = nameContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFormDialogFenceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout has to be inflated into it; a null parent fails
    // here at once with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to the
    // parent, which is why bind is then given the parent.
    inflater.inflate(R.layout.view_form_dialog_fence, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFormDialogFenceBinding bind(@NonNull View rootView) {
    int id;
    // Of desc, descContainer, name and nameContainer, checked in that order, the first missing id
    // is the one reported.
    missingId: {
      id = R.id.desc;
      TextInputEditText desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.descContainer;
      TextInputLayout descContainer = ViewBindings.findChildViewById(rootView, id);
      if (descContainer == null) {
        break missingId;
      }

      id = R.id.name;
      TextInputEditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nameContainer;
      TextInputLayout nameContainer = ViewBindings.findChildViewById(rootView, id);
      if (nameContainer == null) {
        break missingId;
      }

      return new ViewFormDialogFenceBinding(rootView, desc, descContainer, name, nameContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
