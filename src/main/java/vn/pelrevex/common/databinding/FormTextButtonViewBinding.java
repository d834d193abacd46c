/*
 * Binds the text-and-button form row (a button, a content container, a title and a description) to
 * the parent it is inflated into. inflate adds the layout's children to the parent and delegates
 * to bind. bind finds each child by id beneath that parent and either returns a binding with all
 * four set or throws NullPointerException naming the absent id. getRoot returns the parent.
 */
package vn.pelrevex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import vn.pelrevex.common.R;

/**
 * Binding for form_text_button_view, merged into FormTextButtonView: title and description beside a
 * button.
 */
public final class FormTextButtonViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  /**
   * Private: instances come only from bind, which has already checked that none of the arguments
   * is null.
   */
  private FormTextButtonViewBinding(@NonNull View rootView, @NonNull MaterialButton button,
      @NonNull LinearLayout contentView, @NonNull TextView description, @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.contentView = contentView;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FormTextButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.form_text_button_view, parent);
    return bind(parent);
  }

  @NonNull
  public static FormTextButtonViewBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.button;
      // button is looked up first, so a layout missing both button and title reports button.
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.contentView;
      // Typed as LinearLayout: if the view with id contentView is some other class, the assignment
      // throws ClassCastException rather than the missing-view exception below.
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FormTextButtonViewBinding(rootView, button, contentView, description, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
