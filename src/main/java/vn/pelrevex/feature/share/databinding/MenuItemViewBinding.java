/*
 * Holds typed references to a menu row: a LinearLayout content area, a leading icon, a title and a
 * disclosure image. inflate attaches the layout's views to a caller-supplied parent and binds that
 * parent. bind looks up the four children by ID and throws with the missing view's resource name
 * if any is absent. getRoot therefore returns the parent that was passed in.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import vn.pelrevex.feature.share.R;

public final class MenuItemViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final ImageView menuDisclosure;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final MaterialTextView menuTitle;

  private MenuItemViewBinding(@NonNull View rootView, @NonNull LinearLayout contentView, @NonNull ImageView menuDisclosure, @NonNull ImageView menuIcon, @NonNull MaterialTextView menuTitle) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.menuDisclosure = menuDisclosure;
    this.menuIcon = menuIcon;
    this.menuTitle = menuTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Rejects a null parent up front with an exception named "parent", since the annotation is not
    // enforced at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated children end up inside parent, so parent is both the search scope for bind and
    // the binding's root.
    inflater.inflate(R.layout.menu_item_view, parent);
    return bind(parent);
  }

  @NonNull
  public static MenuItemViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after an early break it identifies the view that could not
    // be found.
    missingId: {
      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      // The disclosure image is required like the others. A row layout without it cannot be bound.
      id = R.id.menuDisclosure;
      ImageView menuDisclosure = ViewBindings.findChildViewById(rootView, id);
      if (menuDisclosure == null) {
        break missingId;
      }

      id = R.id.menuIcon;
      ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.menuTitle;
      MaterialTextView menuTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuTitle == null) {
        break missingId;
      }

      return new MenuItemViewBinding(rootView, contentView, menuDisclosure, menuIcon, menuTitle);
    }
    // Example: if menuIcon is missing, the first two lookups succeed, id equals R.id.menuIcon, and
    // its name is placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
