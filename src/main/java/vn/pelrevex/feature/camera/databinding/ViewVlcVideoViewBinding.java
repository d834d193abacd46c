/*
 * Binds a single video tile: a surface view for frames, a play button, an error label and a
 * loading indicator inside a card. inflate attaches the layout's views to the given parent and
 * binds that parent, so getRoot is the parent rather than the card. bind locates all five views by
 * id in a fixed order. It throws, naming the first missing id, so every field of a returned
 * binding is non-null.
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

public final class ViewVlcVideoViewBinding implements ViewBinding {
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

  /**
   * Private, so instances come only from bind once all five views have been found.
   */
  private ViewVlcVideoViewBinding(@NonNull View rootView, @NonNull MaterialButton btnPlay,
      @NonNull MaterialCardView cardView, @NonNull TextView errorText,
      @NonNull ProgressBar loadingIndicator, @NonNull SurfaceView surfaceView) {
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
  public static ViewVlcVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at run time, so the check rejects it before any
    // inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null parent, and bind then searches that parent's
    // descendants.
    inflater.inflate(R.layout.view_vlc_video_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewVlcVideoViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnPlay;
      MaterialButton btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      // The card is looked up as a descendant of rootView, not as rootView itself, even though it
      // wraps the other views.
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

      // surfaceView is checked last, so it is only reported missing when the other four views
      // exist.
      id = R.id.surfaceView;
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      return new ViewVlcVideoViewBinding(rootView, btnPlay, cardView, errorText, loadingIndicator,
          surfaceView);
    }
    // Turns the numeric id left in id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
