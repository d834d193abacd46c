/*
 * View binding for form_input_option_select_view that exposes an asterisk text, two option buttons
 * and a title text. inflate adds the layout to the caller's parent and binds that parent as root.
 * bind looks up the four children in a fixed order and constructs the binding only if every one is
 * found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import vn.pelrevex.feature.share.R;

public final class FormInputOptionSelectViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView asterisk;

  @NonNull
  public final MaterialButton optionOne;

  @NonNull
  public final MaterialButton optionTwo;

  @NonNull
  public final MaterialTextView titleText;

  private FormInputOptionSelectViewBinding(@NonNull View rootView, @NonNull MaterialTextView asterisk, @NonNull MaterialButton optionOne, @NonNull MaterialButton optionTwo, @NonNull MaterialTextView titleText) {
    this.rootView = rootView;
    this.asterisk = asterisk;
    this.optionOne = optionOne;
    this.optionTwo = optionTwo;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FormInputOptionSelectViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The children are placed in this parent and it is bound as the root, so null is rejected up
    // front.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.form_input_option_select_view, parent);
    // Binding the parent means no extra wrapper view is returned; getRoot is the parent.
    return bind(parent);
  }

  @NonNull
  public static FormInputOptionSelectViewBinding bind(@NonNull View rootView) {
    int id;
    // Order checked: asterisk, optionOne, optionTwo, titleText; if both options are missing,
    // optionOne is the one reported.
    missingId: {
      id = R.id.asterisk;
      MaterialTextView asterisk = ViewBindings.findChildViewById(rootView, id);
      if (asterisk == null) {
        break missingId;
      }

      id = R.id.optionOne;
      MaterialButton optionOne = ViewBindings.findChildViewById(rootView, id);
      if (optionOne == null) {
        break missingId;
      }

      id = R.id.optionTwo;
      MaterialButton optionTwo = ViewBindings.findChildViewById(rootView, id);
      if (optionTwo == null) {
        break missingId;
      }

      id = R.id.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all four views were found.
      return new FormInputOptionSelectViewBinding(rootView, asterisk, optionOne, optionTwo, titleText);
    }
    // id still holds the last id assigned, which is the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
