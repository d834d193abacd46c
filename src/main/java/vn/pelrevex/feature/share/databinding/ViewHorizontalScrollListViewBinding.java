/*
 * Pairs a HorizontalScrollIndicatorView with a RecyclerView from the
 * view_horizontal_scroll_list_view layout. inflate attaches the layout to a given parent and binds
 * against it, and bind throws a NullPointerException naming the first of the two ids it cannot
 * find. The field names are camelCase forms of the snake_case ids in the layout.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.pelrevex.feature.share.R;
import vn.pelrevex.feature.share.views.horizontalScrollLIstVIew.HorizontalScrollIndicatorView;

public final class ViewHorizontalScrollListViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Found through the id h_scroll_bar_indicator. The layout must declare this exact id, and its
   * view must be a HorizontalScrollIndicatorView.
   */
  @NonNull
  public final HorizontalScrollIndicatorView hScrollBarIndicator;

  @NonNull
  public final RecyclerView hScrollList;

  private ViewHorizontalScrollListViewBinding(@NonNull View rootView,
      @NonNull HorizontalScrollIndicatorView hScrollBarIndicator,
      @NonNull RecyclerView hScrollList) {
    this.rootView = rootView;
    this.hScrollBarIndicator = hScrollBarIndicator;
    this.hScrollList = hScrollList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHorizontalScrollListViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checks explicitly for a null parent so the error names the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Adds the views to parent rather than returning a separate root.
    inflater.inflate(R.layout.view_horizontal_scroll_list_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHorizontalScrollListViewBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup leaves this block with id still set. The indicator is checked before the
    // list, so the indicator is reported if both are missing.
    missingId: {
      id = R.id.h_scroll_bar_indicator;
      HorizontalScrollIndicatorView hScrollBarIndicator = ViewBindings.findChildViewById(rootView, id);
      if (hScrollBarIndicator == null) {
        break missingId;
      }

      id = R.id.h_scroll_list;
      RecyclerView hScrollList = ViewBindings.findChildViewById(rootView, id);
      if (hScrollList == null) {
        break missingId;
      }

      return new ViewHorizontalScrollListViewBinding(rootView, hScrollBarIndicator, hScrollList);
    }
    // Converts the id to its resource name for the message, e.g. a missing list gives one ending
    // in id/h_scroll_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
