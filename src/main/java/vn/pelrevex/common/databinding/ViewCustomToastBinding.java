/*
 * Gives the custom toast view typed access to its message, title, icon and icon container. inflate
 * adds the layout's views to the given parent, and bind gathers the four views from under it in
 * that order, keeping the parent as the root. The caller then sets the text and the icon through
 * the public fields.
 */
package vn.pelrevex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.pelrevex.common.R;

/**
 * Binding for view_custom_toast, merged into CustomToastView: a status icon, a title and the
 * message.
 */
public final class ViewCustomToastBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView toastIcon;

  @NonNull
  public final FrameLayout toastIconContainer;

  private ViewCustomToastBinding(@NonNull View rootView, @NonNull TextView message,
      @NonNull TextView title, @NonNull ImageView toastIcon,
      @NonNull FrameLayout toastIconContainer) {
    this.rootView = rootView;
    this.message = message;
    this.title = title;
    this.toastIcon = toastIcon;
    this.toastIconContainer = toastIconContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit so that a null parent, which the annotation does not prevent at run time, fails
    // with a named message before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_custom_toast, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCustomToastBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toastIcon;
      ImageView toastIcon = ViewBindings.findChildViewById(rootView, id);
      if (toastIcon == null) {
        break missingId;
      }

      // Last of four lookups, reached only when message, title and toastIcon were all found.
      id = R.id.toastIconContainer;
      FrameLayout toastIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (toastIconContainer == null) {
        break missingId;
      }

      return new ViewCustomToastBinding(rootView, message, title, toastIcon, toastIconContainer);
    }
    // Example: if only toastIconContainer is absent, the first three lookups pass, id is left at
    // R.id.toastIconContainer, and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
