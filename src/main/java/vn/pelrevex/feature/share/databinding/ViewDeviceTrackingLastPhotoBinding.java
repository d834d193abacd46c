/*
 * Gives typed access to seven views of the view_device_tracking_last_photo layout: a card, a
 * MaterialTextView, a RecyclerView, a RelativeLayout, a title ConstraintLayout and two TextViews.
 * inflate adds the layout into a given parent and binds that parent, so getRoot returns the
 * caller's own container. bind resolves each id in turn and throws a NullPointerException naming
 * the first one it cannot find. As a result, a layout change that drops or renames one of these
 * ids fails when the binding is made, not when the view is first used.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import vn.pelrevex.feature.share.R;

public final class ViewDeviceTrackingLastPhotoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialCardView contentView;

  @NonNull
  public final MaterialTextView emptyView;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final RelativeLayout photoListLayout;

  @NonNull
  public final ConstraintLayout titleView;

  @NonNull
  public final TextView updatedAtTitle;

  @NonNull
  public final TextView updatedAtValue;

  /**
   * Only bind calls this, and only after all seven lookups have succeeded.
   */
  private ViewDeviceTrackingLastPhotoBinding(@NonNull View rootView,
      @NonNull MaterialCardView contentView, @NonNull MaterialTextView emptyView,
      @NonNull RecyclerView itemList, @NonNull RelativeLayout photoListLayout,
      @NonNull ConstraintLayout titleView, @NonNull TextView updatedAtTitle,
      @NonNull TextView updatedAtValue) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.emptyView = emptyView;
    this.itemList = itemList;
    this.photoListLayout = photoListLayout;
    this.titleView = titleView;
    this.updatedAtTitle = updatedAtTitle;
    this.updatedAtValue = updatedAtValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDeviceTrackingLastPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with a clear message even though the parameter is marked @NonNull.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate overload attaches the views to parent and does not return
    // a separate layout root.
    inflater.inflate(R.layout.view_device_tracking_last_photo, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewDeviceTrackingLastPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Each missing view breaks out of this block with id still set to that view's id, which the
    // lines after the block turn into the error message.
    missingId: {
      // The order of lookups decides which id is reported when more than one is absent; here
      // contentView is checked first.
      id = R.id.contentView;
      MaterialCardView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      MaterialTextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.itemList;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.photoListLayout;
      RelativeLayout photoListLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoListLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      ConstraintLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.updatedAtTitle;
      TextView updatedAtTitle = ViewBindings.findChildViewById(rootView, id);
      if (updatedAtTitle == null) {
        break missingId;
      }

      id = R.id.updatedAtValue;
      TextView updatedAtValue = ViewBindings.findChildViewById(rootView, id);
      if (updatedAtValue == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view.
      return new ViewDeviceTrackingLastPhotoBinding(rootView, contentView, emptyView, itemList,
          photoListLayout, titleView, updatedAtTitle, updatedAtValue);
    }
    // Resolves the id to its resource name; a missing itemList, for example, yields a message
    // ending in id/itemList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
