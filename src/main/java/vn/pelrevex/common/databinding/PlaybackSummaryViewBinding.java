/*
 * Gives the inline playback summary view typed access to its distance, driving and stop TextViews.
 * inflate puts the layout's views directly into the supplied parent, and bind collects the three
 * TextViews from beneath it. The root and the three fields therefore all point into the same
 * parent.
 */
package vn.pelrevex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.pelrevex.common.R;

/**
 * Binding for playback_summary_view, merged into PlaybackSummaryView: total distance, driving time
 * and stop time.
 */
public final class PlaybackSummaryViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView totalDistance;

  @NonNull
  public final TextView totalDriving;

  @NonNull
  public final TextView totalStop;

  private PlaybackSummaryViewBinding(@NonNull View rootView, @NonNull TextView totalDistance,
      @NonNull TextView totalDriving, @NonNull TextView totalStop) {
    this.rootView = rootView;
    this.totalDistance = totalDistance;
    this.totalDriving = totalDriving;
    this.totalStop = totalStop;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaybackSummaryViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflating, so no views are added anywhere on that path.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.playback_summary_view, parent);
    return bind(parent);
  }

  @NonNull
  public static PlaybackSummaryViewBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first miss. A layout lacking both
      // totalDistance and totalStop is reported only as missing totalDistance.
      id = R.id.totalDistance;
      TextView totalDistance = ViewBindings.findChildViewById(rootView, id);
      if (totalDistance == null) {
        break missingId;
      }

      id = R.id.totalDriving;
      TextView totalDriving = ViewBindings.findChildViewById(rootView, id);
      if (totalDriving == null) {
        break missingId;
      }

      id = R.id.totalStop;
      TextView totalStop = ViewBindings.findChildViewById(rootView, id);
      if (totalStop == null) {
        break missingId;
      }

      return new PlaybackSummaryViewBinding(rootView, totalDistance, totalDriving, totalStop);
    }
    // id is the one the failed lookup used, and getResourceName returns it in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
