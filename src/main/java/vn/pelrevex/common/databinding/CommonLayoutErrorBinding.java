/*
 * Holds typed references to the error layout's image, message text and retry button once they sit
 * inside a caller-supplied parent. inflate adds the layout's children to that parent and hands the
 * parent to bind. bind resolves the three children by id and builds the instance, and the parent
 * itself becomes the root. bind can also be called alone on a view that already contains these
 * children. The fields are final, so a binding never changes after it is built.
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

import com.google.android.material.button.MaterialButton;

import vn.pelrevex.common.R;

/**
 * Binding for common_layout_error, merged into CommonLayoutErrorView: an image, a message and a
 * retry button.
 */
public final class CommonLayoutErrorBinding implements ViewBinding {
  /**
   * This is the container passed to inflate or bind, not a view created from the layout, so
   * getRoot returns the caller's own view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final TextView errorMsgText;

  @NonNull
  public final MaterialButton retryButton;

  private CommonLayoutErrorBinding(@NonNull View rootView, @NonNull ImageView errorImage,
      @NonNull TextView errorMsgText, @NonNull MaterialButton retryButton) {
    this.rootView = rootView;
    this.errorImage = errorImage;
    this.errorMsgText = errorMsgText;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Without a parent the children have nowhere to attach, so a null parent fails here with the
    // message "parent" instead of failing deeper in the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.common_layout_error, parent);
    return bind(parent);
  }

  @NonNull
  public static CommonLayoutErrorBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.errorImage;
      ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.errorMsgText;
      TextView errorMsgText = ViewBindings.findChildViewById(rootView, id);
      if (errorMsgText == null) {
        break missingId;
      }

      id = R.id.retryButton;
      MaterialButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      return new CommonLayoutErrorBinding(rootView, errorImage, errorMsgText, retryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
