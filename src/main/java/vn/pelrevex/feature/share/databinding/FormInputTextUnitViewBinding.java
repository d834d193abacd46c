/*
 * Holds typed references to a numeric-style form field: title, required marker, an editable text
 * input and a text that shows the unit. inflate attaches the layout's views to a caller-supplied
 * parent and binds that parent. bind resolves the four children by ID and returns a holder only
 * when every one exists. Because of this, getRoot yields the parent that was passed in.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import vn.pelrevex.feature.share.R;

public final class FormInputTextUnitViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView asterisk;

  @NonNull
  public final TextInputEditText textInput;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView unitText;

  private FormInputTextUnitViewBinding(@NonNull View rootView, @NonNull MaterialTextView asterisk, @NonNull TextInputEditText textInput, @NonNull MaterialTextView titleText, @NonNull MaterialTextView unitText) {
    this.rootView = rootView;
    this.asterisk = asterisk;
    this.textInput = textInput;
    this.titleText = titleText;
    this.unitText = unitText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FormInputTextUnitViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Guards against a null parent despite the annotation, throwing before the inflater is
    // touched.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating into parent attaches the children there, so the following bind call searches
    // parent for them.
    inflater.inflate(R.layout.form_input_text_unit_view, parent);
    return bind(parent);
  }

  @NonNull
  public static FormInputTextUnitViewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path. id, set just
    // before each lookup, remembers which view was missing.
    missingId: {
      id = R.id.asterisk;
      MaterialTextView asterisk = ViewBindings.findChildViewById(rootView, id);
      if (asterisk == null) {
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

      // unitText is checked last. If only it is missing, the three earlier lookups succeed, and
      // the exception then names R.id.unitText.
      id = R.id.unitText;
      MaterialTextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      return new FormInputTextUnitViewBinding(rootView, asterisk, textInput, titleText, unitText);
    }
    // getResourceName turns the numeric ID into a readable name, so the message identifies the
    // absent view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
