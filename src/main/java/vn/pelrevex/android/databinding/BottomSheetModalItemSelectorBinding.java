/*
 * Binds the bottom_sheet_modal_item_selector layout to typed fields: a search field with its input
 * layout, a card around them, a RecyclerView and two plain views. The inflate overloads inflate
 * the layout with attachment deferred and pass the root to bind. bind finds each child by id and
 * throws if any is absent, and the private constructor then just stores the results. The fields
 * are final and non-null, so a binding stays tied to the same views for its whole life.
 */
package vn.pelrevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import vn.pelrevex.android.R;

public final class BottomSheetModalItemSelectorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText etSearchText;

  @NonNull
  public final TextInputLayout etSearchTextLayout;

  @NonNull
  public final RecyclerView itemList;

  /**
   * Typed only as View, so callers that need a specific subclass must cast it themselves.
   */
  @NonNull
  public final View mark;

  @NonNull
  public final MaterialCardView searchView;

  @NonNull
  public final View separatorLine;

  private BottomSheetModalItemSelectorBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText etSearchText, @NonNull TextInputLayout etSearchTextLayout,
      @NonNull RecyclerView itemList, @NonNull View mark, @NonNull MaterialCardView searchView,
      @NonNull View separatorLine) {
    this.rootView = rootView;
    this.etSearchText = etSearchText;
    this.etSearchTextLayout = etSearchTextLayout;
    this.itemList = itemList;
    this.mark = mark;
    this.searchView = searchView;
    this.separatorLine = separatorLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetModalItemSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetModalItemSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToRoot false lets the root take layout params from
    // the parent; the explicit addView then attaches it only when asked, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.bottom_sheet_modal_item_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetModalItemSelectorBinding bind(@NonNull View rootView) {
    int id;
    // When a view is missing, break leaves the block with id still holding that view's id, so the
    // exception below names the first lookup that failed, in the order etSearchText through
    // separatorLine.
    missingId: {
      id = R.id.etSearchText;
      TextInputEditText etSearchText = ViewBindings.findChildViewById(rootView, id);
      if (etSearchText == null) {
        break missingId;
      }

      id = R.id.etSearchTextLayout;
      TextInputLayout etSearchTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (etSearchTextLayout == null) {
        break missingId;
      }

      id = R.id.itemList;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.mark;
      View mark = ViewBindings.findChildViewById(rootView, id);
      if (mark == null) {
        break missingId;
      }

      id = R.id.searchView;
      MaterialCardView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.separatorLine;
      View separatorLine = ViewBindings.findChildViewById(rootView, id);
      if (separatorLine == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root throws
      // ClassCastException here even when all children were found.
      return new BottomSheetModalItemSelectorBinding((RelativeLayout) rootView, etSearchText,
          etSearchTextLayout, itemList, mark, searchView, separatorLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
