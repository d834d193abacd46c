/*
 * Holds typed references to the info and parking buttons. inflate adds the layout's views as
 * children of the given parent and binds that parent, while bind alone can wrap a view that
 * already holds them. Either way both buttons are resolved once, when the binding is built.
 */
package vn.pelrevex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import vn.pelrevex.common.R;

/**
 * Binding for map_control_playback_view, merged into MapControlPlaybackView: the info and parking
 * buttons.
 */
public final class MapControlPlaybackViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; after inflate it is the caller's parent, not a view this class created.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton buttonInfo;

  @NonNull
  public final MaterialButton buttonParking;

  private MapControlPlaybackViewBinding(@NonNull View rootView, @NonNull MaterialButton buttonInfo,
      @NonNull MaterialButton buttonParking) {
    this.rootView = rootView;
    this.buttonInfo = buttonInfo;
    this.buttonParking = buttonParking;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MapControlPlaybackViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The buttons now sit under parent, so bind(parent) finds them as descendants.
    inflater.inflate(R.layout.map_control_playback_view, parent);
    return bind(parent);
  }

  @NonNull
  public static MapControlPlaybackViewBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first one missing is reported by its id.
    int id;
    // If buttonInfo is missing, the break leaves id at R.id.buttonInfo and buttonParking is never
    // looked up.
    missingId: {
      id = R.id.buttonInfo;
      MaterialButton buttonInfo = ViewBindings.findChildViewById(rootView, id);
      if (buttonInfo == null) {
        break missingId;
      }

      id = R.id.buttonParking;
      MaterialButton buttonParking = ViewBindings.findChildViewById(rootView, id);
      if (buttonParking == null) {
        break missingId;
      }

      return new MapControlPlaybackViewBinding(rootView, buttonInfo, buttonParking);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
