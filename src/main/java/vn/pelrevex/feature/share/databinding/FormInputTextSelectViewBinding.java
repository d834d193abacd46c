/*
 * Holds typed references to the parts of a selectable form field: title, required marker, a
 * LinearLayout content area and the text that shows the value. inflate places the layout's views
 * under the given parent and then calls bind on that parent. bind finds all four children by ID,
 * in a fixed order, and throws on the first one that is missing. The parent therefore becomes the
 * root that getRoot reports.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import vn.pelrevex.feature.share.R;

public final class FormInputTextSelectViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView asterisk;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView valueText;

  private FormInputTextSelectViewBinding(@NonNull View rootView, @NonNull MaterialTextView asterisk, @NonNull LinearLayout contentView, @NonNull MaterialTextView titleText, @NonNull MaterialTextView valueText) {
    this.rootView = rootView;
    this.asterisk = asterisk;
    this.contentView = contentView;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FormInputTextSelectViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent is rejected here with a named NullPointerException, since inflation and
    // binding both need a real container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are added to parent rather than returned as a separate tree, so bind must search
    // within parent.
    inflater.inflate(R.layout.form_input_text_select_view, parent);
    return bind(parent);
  }

  @NonNull
  public static FormInputTextSelectViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first. A null result breaks out of the labelled block with
    // id still pointing at the missing view.
    missingId: {
      id = R.id.asterisk;
      MaterialTextView asterisk = ViewBindings.findChildViewById(rootView, id);
      if (asterisk == null) {
        break missingId;
      }

      // contentView is looked up like the text views. It is required too, so a layout without it
      // cannot produce a binding.
      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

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

      return new FormInputTextSelectViewBinding(rootView, asterisk, contentView, titleText, valueText);
    }
    // Reached only when a lookup fails. Example: if valueText is absent, id equals R.id.valueText
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
