/*
 * Gives typed access to the two MaterialTextViews, titleText and valueText, of the
 * view_document_text_info layout. inflate attaches the layout to a given parent and binds that
 * parent, and bind throws a NullPointerException naming whichever of the two ids is missing first.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import vn.pelrevex.feature.share.R;

public final class ViewDocumentTextInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView valueText;

  private ViewDocumentTextInfoBinding(@NonNull View rootView,
      @NonNull MaterialTextView titleText, @NonNull MaterialTextView valueText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDocumentTextInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with a named message if parent is null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent because a non-null root is passed.
    inflater.inflate(R.layout.view_document_text_info, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewDocumentTextInfoBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out with id left on it; titleText is checked before valueText, so if
    // both are absent, titleText is named.
    missingId: {
      id = R.id.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.valueText;
      MaterialTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new ViewDocumentTextInfoBinding(rootView, titleText, valueText);
    }
    // For example, a missing valueText gives a message ending in id/valueText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
