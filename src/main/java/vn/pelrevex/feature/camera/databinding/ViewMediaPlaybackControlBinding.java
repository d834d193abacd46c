/*
 * Binds the playback control panel: play, pause, rewind, forward, sound and full-screen buttons,
 * two layout rows, two time labels and a seek bar. inflate attaches the layout to the given parent
 * and binds that parent, so all twelve views are found as its descendants and getRoot is the
 * parent itself. bind resolves the views one at a time and stops at the first missing id,
 * reporting it in a NullPointerException. No binding is ever returned with some views unresolved,
 * because the constructor runs only after every lookup succeeds.
 */
package vn.pelrevex.feature.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import vn.pelrevex.feature.camera.R;

public final class ViewMediaPlaybackControlBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton btnFullScreen;

  @NonNull
  public final MaterialButton btnFwd;

  @NonNull
  public final MaterialButton btnPause;

  @NonNull
  public final MaterialButton btnPlay;

  @NonNull
  public final MaterialButton btnRewind;

  @NonNull
  public final MaterialButton btnSound;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final LinearLayout controlVideoBottom;

  @NonNull
  public final LinearLayout controlVideoCenter;

  /**
   * Looked up under the id exo_duration; the field name is the camel-case form of that id.
   */
  @NonNull
  public final TextView exoDuration;

  /**
   * Looked up under the id exo_position; the field name is the camel-case form of that id.
   */
  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final SeekBar progress;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ViewMediaPlaybackControlBinding(@NonNull View rootView,
      @NonNull MaterialButton btnFullScreen, @NonNull MaterialButton btnFwd,
      @NonNull MaterialButton btnPause, @NonNull MaterialButton btnPlay,
      @NonNull MaterialButton btnRewind, @NonNull MaterialButton btnSound,
      @NonNull RelativeLayout contentView, @NonNull LinearLayout controlVideoBottom,
      @NonNull LinearLayout controlVideoCenter, @NonNull TextView exoDuration,
      @NonNull TextView exoPosition, @NonNull SeekBar progress) {
    this.rootView = rootView;
    this.btnFullScreen = btnFullScreen;
    this.btnFwd = btnFwd;
    this.btnPause = btnPause;
    this.btnPlay = btnPlay;
    this.btnRewind = btnRewind;
    this.btnSound = btnSound;
    this.contentView = contentView;
    this.controlVideoBottom = controlVideoBottom;
    this.controlVideoCenter = controlVideoCenter;
    this.exoDuration = exoDuration;
    this.exoPosition = exoPosition;
    this.progress = progress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMediaPlaybackControlBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent explicitly, because the annotation alone does not stop one at run
    // time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null parent, so the control views become children
    // of parent and no separate root view is returned.
    inflater.inflate(R.layout.view_media_playback_control, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMediaPlaybackControlBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Lookups run in the order listed here. If several views are missing, the error names the
      // one checked first, starting with btnFullScreen.
      id = R.id.btnFullScreen;
      // Searches the descendants of rootView but not rootView itself, so the parent passed from
      // inflate works as the root.
      MaterialButton btnFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (btnFullScreen == null) {
        break missingId;
      }

      id = R.id.btnFwd;
      MaterialButton btnFwd = ViewBindings.findChildViewById(rootView, id);
      if (btnFwd == null) {
        break missingId;
      }

      id = R.id.btnPause;
      MaterialButton btnPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPause == null) {
        break missingId;
      }

      id = R.id.btnPlay;
      MaterialButton btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btnRewind;
      MaterialButton btnRewind = ViewBindings.findChildViewById(rootView, id);
      if (btnRewind == null) {
        break missingId;
      }

      id = R.id.btnSound;
      MaterialButton btnSound = ViewBindings.findChildViewById(rootView, id);
      if (btnSound == null) {
        break missingId;
      }

      id = R.id.contentView;
      RelativeLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.controlVideoBottom;
      LinearLayout controlVideoBottom = ViewBindings.findChildViewById(rootView, id);
      if (controlVideoBottom == null) {
        break missingId;
      }

      id = R.id.controlVideoCenter;
      LinearLayout controlVideoCenter = ViewBindings.findChildViewById(rootView, id);
      if (controlVideoCenter == null) {
        break missingId;
      }

      // The two time labels use snake_case ids, while every other id in this layout is camel case.
      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views.
      return new ViewMediaPlaybackControlBinding(rootView, btnFullScreen, btnFwd, btnPause, btnPlay,
          btnRewind, btnSound, contentView, controlVideoBottom, controlVideoCenter, exoDuration,
          exoPosition, progress);
    }
    // The message carries the full resource name of the id left in id when the block was exited.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
