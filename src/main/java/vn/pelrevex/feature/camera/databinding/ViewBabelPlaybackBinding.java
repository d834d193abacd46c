/*
 * Holds the loading indicator, playback controller and Babelstar VideoView of the
 * view_babel_playback layout. inflate adds the layout's views to the parent and then binds against
 * that parent. bind looks the three views up in a fixed order and returns a holder only when all
 * are present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package vn.pelrevex.feature.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.babelstar.common.play.VideoView;

import vn.pelrevex.feature.camera.R;
import vn.pelrevex.feature.camera.views.MediaPlaybackControllerView;

/**
 * View binding for view_babel_playback: the Babelstar video view with its controller and loading indicator.
 */
public final class ViewBabelPlaybackBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final MediaPlaybackControllerView playerController;

  @NonNull
  public final VideoView videoView;

  private ViewBabelPlaybackBinding(@NonNull View rootView, @NonNull ProgressBar loadingIndicator,
      @NonNull MediaPlaybackControllerView playerController,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.loadingIndicator = loadingIndicator;
    this.playerController = playerController;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBabelPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front, because the layout's views must be added into an
    // existing parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's root is a <merge>: its views are added to parent, which is then the root.
    inflater.inflate(R.layout.view_babel_playback, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBabelPlaybackBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The lookups run in this order. If several views are missing, the message names
      // loadingIndicator before playerController, and playerController before videoView.
      id = R.id.loadingIndicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.playerController;
      MediaPlaybackControllerView playerController = ViewBindings.findChildViewById(rootView, id);
      if (playerController == null) {
        break missingId;
      }

      // The id name is shared with ViewBabelLiveBinding, but here it must resolve to a
      // net.babelstar VideoView.
      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new ViewBabelPlaybackBinding(rootView, loadingIndicator, playerController, videoView);
    }
    // getResourceName turns the id of the failed lookup into readable text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
