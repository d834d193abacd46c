/*
 * Holds the RecyclerView of the view_camera_channel_filter layout. inflate adds the layout's views
 * to the parent, and bind then looks up the list among the parent's descendants. bind throws a
 * NullPointerException naming the id if the list is absent.
 */
package vn.pelrevex.feature.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.pelrevex.feature.camera.R;

/**
 * View binding for view_camera_channel_filter: the horizontal list of channel buttons.
 */
public final class ViewCameraChannelFilterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView channelList;

  private ViewCameraChannelFilterBinding(@NonNull View rootView, @NonNull RecyclerView channelList) {
    this.rootView = rootView;
    this.channelList = channelList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCameraChannelFilterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected first, since the views have to be added into it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's root is a <merge>: its views are added to parent, which is then the root.
    inflater.inflate(R.layout.view_camera_channel_filter, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCameraChannelFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.channelList;
      // This is the only required view, so the id reaching the error path is always channelList.
      RecyclerView channelList = ViewBindings.findChildViewById(rootView, id);
      if (channelList == null) {
        break missingId;
      }

      return new ViewCameraChannelFilterBinding(rootView, channelList);
    }
    // Converts the missing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
