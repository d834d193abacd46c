/*
 * Binds the title text and image of the info-image form row to the parent view that holds them:
 * inflate attaches the layout's children to the parent, and bind fetches both by id and throws if
 * either is absent.
 */
package vn.pelrevex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.pelrevex.common.R;

/**
 * Binding for form_info_image_view, merged into FormInfoImageView: a title and an image.
 */
public final class FormInfoImageViewBinding implements ViewBinding {
  /**
   * This is the same object the caller passed in, so the binding owns no view of its own and
   * getRoot hands back that parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView titleText;

  private FormInfoImageViewBinding(@NonNull View rootView, @NonNull ImageView imageIcon,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FormInfoImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.form_info_image_view, parent);
    return bind(parent);
  }

  @NonNull
  public static FormInfoImageViewBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // imageIcon is checked before titleText, so if both are absent the exception names imageIcon
      // only.
      id = R.id.imageIcon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new FormInfoImageViewBinding(rootView, imageIcon, titleText);
    }
    // getResourceName turns the numeric id into its "package:id/name" form, so the message shows a
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
