/*
 * Holds the four views of the info-text form row: its content container, copy icon, title and
 * value. inflate attaches the layout's children to a caller's parent and calls bind on that
 * parent. bind walks the ids contentView, copyIcon, titleText and valueText in order and builds
 * the binding only when all four are present. The instance keeps the parent as its root and
 * exposes the children as final fields.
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
 * Binding for form_info_text_view, merged into FormInfoTextView: a clickable row of title, value
 * and copy icon.
 */
public final class FormInfoTextViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final ImageView copyIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  private FormInfoTextViewBinding(@NonNull View rootView, @NonNull LinearLayout contentView,
      @NonNull ImageView copyIcon, @NonNull TextView titleText, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.copyIcon = copyIcon;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FormInfoTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked by hand because the @NonNull annotation is not enforced at run time; a null parent
    // fails here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.form_info_text_view, parent);
    return bind(parent);
  }

  @NonNull
  public static FormInfoTextViewBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first one missing is reported by its id.
    int id;
    // The labelled block gives every failed lookup one shared exit. A break skips the constructor
    // call and lands on the exception code with id set to the view that was not found.
    missingId: {
      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.copyIcon;
      ImageView copyIcon = ViewBindings.findChildViewById(rootView, id);
      if (copyIcon == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new FormInfoTextViewBinding(rootView, contentView, copyIcon, titleText, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
