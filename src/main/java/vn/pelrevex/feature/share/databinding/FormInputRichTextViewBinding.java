/*
 * View binding for form_input_rich_text_view that holds an asterisk text, an end icon, a text
 * input and a title text. inflate adds the layout to the given parent and binds that parent, so
 * the parent is the root. bind looks up all four children by id and refuses to build a partial
 * binding. The first one not found is named in a NullPointerException.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import vn.pelrevex.feature.share.R;

public final class FormInputRichTextViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView asterisk;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final TextInputEditText textInput;

  @NonNull
  public final MaterialTextView titleText;

  private FormInputRichTextViewBinding(@NonNull View rootView, @NonNull MaterialTextView asterisk, @NonNull ImageView endIcon, @NonNull TextInputEditText textInput, @NonNull MaterialTextView titleText) {
    this.rootView = rootView;
    this.asterisk = asterisk;
    this.endIcon = endIcon;
    this.textInput = textInput;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FormInputRichTextViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The parent is both the attach target and the root handed to bind, so it must be present.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.form_input_rich_text_view, parent);
    // getRoot on the returned binding gives back this parent.
    return bind(parent);
  }

  @NonNull
  public static FormInputRichTextViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run asterisk, endIcon, textInput, titleText, and each null result jumps out at once,
    // leaving the remaining views unchecked.
    missingId: {
      id = R.id.asterisk;
      MaterialTextView asterisk = ViewBindings.findChildViewById(rootView, id);
      if (asterisk == null) {
        break missingId;
      }

      id = R.id.endIcon;
      ImageView endIcon = ViewBindings.findChildViewById(rootView, id);
      if (endIcon == null) {
        break missingId;
      }

      id = R.id.textInput;
      TextInputEditText textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      id = R.id.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // All four views exist here, so every @NonNull field receives a real reference.
      return new FormInputRichTextViewBinding(rootView, asterisk, endIcon, textInput, titleText);
    }
    // The failing id is turned into its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
