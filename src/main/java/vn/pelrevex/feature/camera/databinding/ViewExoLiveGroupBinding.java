/*
 * Holds the RelativeLayout of the view_exo_live_group layout. inflate adds the layout's views to
 * the parent and then binds on that parent. bind returns a holder when groupLayout is found among
 * the parent's descendants. Otherwise it throws a NullPointerException naming the id.
 */
package vn.pelrevex.feature.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.pelrevex.feature.camera.R;

/**
 * View binding for view_exo_live_group: the RelativeLayout the live tiles are added to.
 */
public final class ViewExoLiveGroupBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout groupLayout;

  private ViewExoLiveGroupBinding(@NonNull View rootView, @NonNull RelativeLayout groupLayout) {
    this.rootView = rootView;
    this.groupLayout = groupLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExoLiveGroupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflation, since the views go straight into it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's root is a <merge>: its views are added to parent, which is then the root.
    inflater.inflate(R.layout.view_exo_live_group, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewExoLiveGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.groupLayout;
      // The parent itself is not checked, only its descendants, so the RelativeLayout must lie
      // below the parent.
      RelativeLayout groupLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupLayout == null) {
        break missingId;
      }

      return new ViewExoLiveGroupBinding(rootView, groupLayout);
    }
    // Turns the id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
