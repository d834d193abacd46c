/*
 * Holds the loading indicator, the playback controller and the SurfaceView of the
 * view_exo_playback layout. inflate adds the layout's views into the parent and binds on that
 * parent. bind resolves the three ids in order and constructs the holder only if all are found.
 * Otherwise it throws a NullPointerException naming the first one that is missing.
 */
package vn.pelrevex.feature.camera.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.pelrevex.feature.camera.R;
import vn.pelrevex.feature.camera.views.MediaPlaybackControllerView;

/**
 * View binding for view_exo_playback: the playback surface with its controller and loading indicator.
 */
public final class ViewExoPlaybackBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final MediaPlaybackControllerView playerController;

  @NonNull
  public final SurfaceView surfaceView;

  private ViewExoPlaybackBinding(@NonNull View rootView, @NonNull ProgressBar loadingIndicator,
      @NonNull MediaPlaybackControllerView playerController,
      @NonNull SurfaceView surfaceView) {
    this.rootView = rootView;
    this.loadingIndicator = loadingIndicator;
    this.playerController = playerController;
    this.surfaceView = surfaceView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExoPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here, because inflation must add the views into an existing parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's root is a <merge>: its views are added to parent, which is then the root.
    inflater.inflate(R.layout.view_exo_playback, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewExoPlaybackBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The lookup order sets which id is reported when more than one is missing: loadingIndicator
      // first, then playerController, then surfaceView.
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

      // Unlike the Babelstar playback layout, this one is bound by a SurfaceView id instead of a
      // VideoView.
      id = R.id.surfaceView;
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      return new ViewExoPlaybackBinding(rootView, loadingIndicator, playerController, surfaceView);
    }
    // The id still holds the failed lookup and is converted to its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
