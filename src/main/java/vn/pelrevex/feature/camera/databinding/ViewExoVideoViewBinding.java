/*
 * Holds the five views of one view_exo_video_view tile: play button, card, error text, loading
 * indicator and SurfaceView. inflate adds the layout's views to the parent and then binds on that
 * parent. bind checks each id in order and builds the holder only when all five resolve. Otherwise
 * it throws a NullPointerException naming the first id not found. Callers get direct final
 * references and must toggle the tile's states themselves, since this class holds no logic.
 */
package vn.pelrevex.feature.camera.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import vn.pelrevex.feature.camera.R;

/**
 * View binding for view_exo_video_view: one live tile, with the SurfaceView ExoPlayer renders into.
 */
public final class ViewExoVideoViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton btnPlay;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final SurfaceView surfaceView;

  private ViewExoVideoViewBinding(@NonNull View rootView, @NonNull MaterialButton btnPlay,
      @NonNull MaterialCardView cardView,
      @NonNull TextView errorText,
      @NonNull ProgressBar loadingIndicator,
      @NonNull SurfaceView surfaceView) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.cardView = cardView;
    this.errorText = errorText;
    this.loadingIndicator = loadingIndicator;
    this.surfaceView = surfaceView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExoVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected, because the tile's views must be added into it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's root is a <merge>: its views are added to parent, which is then the root.
    inflater.inflate(R.layout.view_exo_video_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewExoVideoViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The checks run in field order, so btnPlay is reported first when several views are missing
      // and surfaceView last.
      id = R.id.btnPlay;
      MaterialButton btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.surfaceView;
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      // Only reached after all five lookups succeed, so every field of the holder is non-null.
      return new ViewExoVideoViewBinding(rootView, btnPlay, cardView, errorText, loadingIndicator, surfaceView);
    }
    // The name of the first missing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
