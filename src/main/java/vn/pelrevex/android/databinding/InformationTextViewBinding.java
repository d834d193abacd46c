/*
 * Gives typed access to the asterisk, content input, label and spinner inside the
 * information_text_view layout, whose root is a RelativeLayout. Both inflate overloads end in
 * bind, which finds each child by id and throws if one is absent, so every returned instance has
 * all four fields set.
 */
package vn.pelrevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import vn.pelrevex.android.R;

public final class InformationTextViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView asterisk;

  @NonNull
  public final TextInputEditText content;

  @NonNull
  public final TextView label;

  @NonNull
  public final Spinner spinner;

  private InformationTextViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView asterisk, @NonNull TextInputEditText content, @NonNull TextView label,
      @NonNull Spinner spinner) {
    this.rootView = rootView;
    this.asterisk = asterisk;
    this.content = content;
    this.label = label;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InformationTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InformationTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still uses the parent for the root's layout parameters, while
    // the explicit addView below keeps bind working on the inflated root. Passing attachToParent
    // true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.information_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InformationTextViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still naming that view, so the exception reports the
    // first missing child in the order asterisk, content, label, spinner.
    missingId: {
      id = R.id.asterisk;
      TextView asterisk = ViewBindings.findChildViewById(rootView, id);
      if (asterisk == null) {
        break missingId;
      }

      id = R.id.content;
      TextInputEditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a RelativeLayout.
      return new InformationTextViewBinding((RelativeLayout) rootView, asterisk, content, label,
          spinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
