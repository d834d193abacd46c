/*
 * Binds the view_item_menu_section layout, a LinearLayout wrapping one MenuSectionView, so callers
 * can reach that section view without a lookup of their own. Both inflate overloads hand the root,
 * detached or newly attached, to bind. bind fails with the id's resource name if the section view
 * is absent.
 */
package vn.pelrevex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.pelrevex.common.R;
import vn.pelrevex.common.views.menu.MenuSectionView;

public final class ViewItemMenuSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MenuSectionView menuSection;

  private ViewItemMenuSectionBinding(@NonNull LinearLayout rootView,
      @NonNull MenuSectionView menuSection) {
    this.rootView = rootView;
    this.menuSection = menuSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemMenuSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the caller adds getRoot where it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemMenuSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The optional addView below does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_item_menu_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemMenuSectionBinding bind(@NonNull View rootView) {
    // Looks up the child; if it is missing, it is reported by its id.
    int id;
    missingId: {
      id = R.id.menuSection;
      MenuSectionView menuSection = ViewBindings.findChildViewById(rootView, id);
      if (menuSection == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after menuSection was found, and any other root type
      // throws ClassCastException.
      return new ViewItemMenuSectionBinding((LinearLayout) rootView, menuSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
