/*
 * Gathers the content container, title, description and disclosure icon of the plain text form row
 * from the parent view they are inflated into. inflate attaches the layout's children to the
 * parent and hands it to bind. bind resolves each id below the parent in a fixed order and throws
 * on the first that is absent, so a returned binding always has all four fields set. The parent
 * itself is kept as the root.
 */
package vn.pelrevex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.pelrevex.common.R;

/**
 * Binding for form_text_view, merged into FormTextView: a clickable row of title, description and
 * disclosure icon.
 */
public final class FormTextViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView disclosureIcon;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view.
   */
  private FormTextViewBinding(@NonNull View rootView, @NonNull LinearLayout contentView,
      @NonNull TextView description, @NonNull ImageView disclosureIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.description = description;
    this.disclosureIcon = disclosureIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FormTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the children to parent as a side effect. Its return value
    // is ignored because bind searches parent itself.
    inflater.inflate(R.layout.form_text_view, parent);
    return bind(parent);
  }

  @NonNull
  public static FormTextViewBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.disclosureIcon;
      ImageView disclosureIcon = ViewBindings.findChildViewById(rootView, id);
      if (disclosureIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FormTextViewBinding(rootView, contentView, description, disclosureIcon, title);
    }
    // Example: if the layout has every view but title, the last lookup fails with id equal to
    // R.id.title. The message then ends with title's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
