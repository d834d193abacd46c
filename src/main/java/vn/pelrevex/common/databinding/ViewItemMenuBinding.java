/*
 * Binds the view_item_menu layout, a LinearLayout holding an icon, a text label and a divider, to
 * typed fields. Inflation can run with or without a parent, and both paths end in bind. bind
 * builds the binding only once all three children are found by id, and a missing one stops it with
 * an exception naming that id.
 */
package vn.pelrevex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;

import vn.pelrevex.common.R;

public final class ViewItemMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialTextView menuContent;

  @NonNull
  public final MaterialDivider separator;

  private ViewItemMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull MaterialTextView menuContent, @NonNull MaterialDivider separator) {
    this.rootView = rootView;
    this.icon = icon;
    this.menuContent = menuContent;
    this.separator = separator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout params are not resolved against any container, and the
    // root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true the root is added with addView
    // afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_item_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemMenuBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first one missing is reported by its id.
    int id;
    // If icon and menuContent are found but separator is not, id is R.id.separator when the block
    // is left, and that name goes into the message.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.menuContent;
      MaterialTextView menuContent = ViewBindings.findChildViewById(rootView, id);
      if (menuContent == null) {
        break missingId;
      }

      id = R.id.separator;
      MaterialDivider separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, so a root of another type is reported as a
      // ClassCastException, not as a missing view.
      return new ViewItemMenuBinding((LinearLayout) rootView, icon, menuContent, separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
