/*
 * Holds the card and the Babelstar VideoView of the view_babel_live layout. inflate adds the
 * layout's views to the given parent and then calls bind on that same parent. bind looks up both
 * views by id and returns a holder only if both exist. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package vn.pelrevex.feature.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import net.babelstar.common.play.VideoView;

import vn.pelrevex.feature.camera.R;

/**
 * View binding for view_babel_live: one Babelstar live tile inside its bordered card.
 */
public final class ViewBabelLiveBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final VideoView videoView;

  private ViewBabelLiveBinding(@NonNull View rootView, @NonNull MaterialCardView cardView,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBabelLiveBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a plain message, because the layout can only be inflated into
    // an existing parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's root is a <merge>: its views are added to parent, which is then the root.
    inflater.inflate(R.layout.view_babel_live, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBabelLiveBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.cardView;
      // findChildViewById searches rootView's descendants, not rootView itself, so a view with
      // this id may sit at any depth below it.
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new ViewBabelLiveBinding(rootView, cardView, videoView);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
