/*
 * Binds the view_menu_section layout, a card with a title and a RecyclerView item list, into a
 * parent the caller must supply. inflate attaches the layout to parent and binds against parent,
 * so the binding's root is that parent rather than a view of the layout. bind finds the card, the
 * list and the title by id in that order, and throws with the resource name of the first one
 * missing.
 */
package vn.pelrevex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import vn.pelrevex.common.R;

public final class ViewMenuSectionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialCardView contentView;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final MaterialTextView title;

  private ViewMenuSectionBinding(@NonNull View rootView, @NonNull MaterialCardView contentView,
      @NonNull RecyclerView itemList, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.itemList = itemList;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMenuSectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before the layout is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate attaches the layout's views to parent, which is why bind takes parent rather
    // than an inflated view.
    inflater.inflate(R.layout.view_menu_section, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMenuSectionBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first one missing is reported by its id.
    int id;
    // For example, with contentView and itemList present but title absent, id ends as R.id.title
    // and the exception names it.
    missingId: {
      id = R.id.contentView;
      MaterialCardView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.itemList;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is stored uncast, so any view type that contains the three children is accepted.
      return new ViewMenuSectionBinding(rootView, contentView, itemList, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
