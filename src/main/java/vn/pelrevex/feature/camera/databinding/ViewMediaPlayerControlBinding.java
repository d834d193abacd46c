/*
 * Binds the player control card: layout, play, scale, snapshot and sound buttons together with the
 * card that holds them. inflate attaches the layout's views to the given parent and binds that
 * parent, so getRoot returns the parent rather than the card. bind finds the five buttons and the
 * card by id in a fixed order. It throws at the first one that is missing, so a binding exists
 * only when all six views are present.
 */
package vn.pelrevex.feature.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import vn.pelrevex.feature.camera.R;

public final class ViewMediaPlayerControlBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton btnLayout;

  @NonNull
  public final MaterialButton btnPlay;

  @NonNull
  public final MaterialButton btnScale;

  @NonNull
  public final MaterialButton btnSnapshot;

  @NonNull
  public final MaterialButton btnSound;

  @NonNull
  public final MaterialCardView contentView;

  /**
   * Private, so the only way to get an instance is bind, after all six lookups have succeeded.
   */
  private ViewMediaPlayerControlBinding(@NonNull View rootView, @NonNull MaterialButton btnLayout,
      @NonNull MaterialButton btnPlay, @NonNull MaterialButton btnScale,
      @NonNull MaterialButton btnSnapshot, @NonNull MaterialButton btnSound,
      @NonNull MaterialCardView contentView) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.btnPlay = btnPlay;
    this.btnScale = btnScale;
    this.btnSnapshot = btnSnapshot;
    this.btnSound = btnSound;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMediaPlayerControlBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not checked at run time, so a null parent is caught here before inflation
    // with a NullPointerException naming it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is non-null, this inflate call attaches the views to it, and the following
    // bind searches parent's descendants.
    inflater.inflate(R.layout.view_media_player_control, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMediaPlayerControlBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnLayout;
      // findChildViewById returns null when no descendant of rootView carries the id, and that
      // sends control to the error path below.
      MaterialButton btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.btnPlay;
      MaterialButton btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btnScale;
      MaterialButton btnScale = ViewBindings.findChildViewById(rootView, id);
      if (btnScale == null) {
        break missingId;
      }

      id = R.id.btnSnapshot;
      MaterialButton btnSnapshot = ViewBindings.findChildViewById(rootView, id);
      if (btnSnapshot == null) {
        break missingId;
      }

      id = R.id.btnSound;
      MaterialButton btnSound = ViewBindings.findChildViewById(rootView, id);
      if (btnSound == null) {
        break missingId;
      }

      // contentView is looked up last, so it is only reported missing when every button was found.
      id = R.id.contentView;
      MaterialCardView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      return new ViewMediaPlayerControlBinding(rootView, btnLayout, btnPlay, btnScale, btnSnapshot,
          btnSound, contentView);
    }
    // Converts the failing numeric id into its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
