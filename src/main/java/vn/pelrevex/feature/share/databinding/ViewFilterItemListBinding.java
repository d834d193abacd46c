/*
 * Wraps a layout holding a single ChipGroup. inflate adds the layout's views into the given parent
 * and binds that parent. bind throws with the resource name if the chipGroup id is not found under
 * the root.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;

import vn.pelrevex.feature.share.R;

public final class ViewFilterItemListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ChipGroup chipGroup;

  private ViewFilterItemListBinding(@NonNull View rootView, @NonNull ChipGroup chipGroup) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilterItemListBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent attaches the views to it, which is why bind receives parent and not
    // a fresh view.
    inflater.inflate(R.layout.view_filter_item_list, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFilterItemListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      return new ViewFilterItemListBinding(rootView, chipGroup);
    }
    // Only reached when the chipGroup lookup fails, so id is always R.id.chipGroup here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
