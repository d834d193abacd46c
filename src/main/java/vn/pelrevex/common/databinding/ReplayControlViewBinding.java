/*
 * Gives the replay control view typed access to its speed button, play/pause button and seek bar.
 * inflate merges the layout into the supplied parent, and bind then pulls the three widgets from
 * below it, so the parent is also the binding's root. The fields are set once, in the private
 * constructor, and never reassigned.
 */
package vn.pelrevex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import vn.pelrevex.common.R;

/**
 * Binding for replay_control_view, merged into ReplayControlView: play/pause, the replay seek bar
 * and the speed button.
 */
public final class ReplayControlViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton btnReplaySpeed;

  @NonNull
  public final MaterialButton btnStartPause;

  @NonNull
  public final SeekBar sbReplayControl;

  private ReplayControlViewBinding(@NonNull View rootView, @NonNull MaterialButton btnReplaySpeed,
      @NonNull MaterialButton btnStartPause, @NonNull SeekBar sbReplayControl) {
    this.rootView = rootView;
    this.btnReplaySpeed = btnReplaySpeed;
    this.btnStartPause = btnStartPause;
    this.sbReplayControl = sbReplayControl;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReplayControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message parent, since every later step, inflating into it and binding
    // against it, uses parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.replay_control_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ReplayControlViewBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.btnReplaySpeed;
      MaterialButton btnReplaySpeed = ViewBindings.findChildViewById(rootView, id);
      if (btnReplaySpeed == null) {
        break missingId;
      }

      id = R.id.btnStartPause;
      MaterialButton btnStartPause = ViewBindings.findChildViewById(rootView, id);
      if (btnStartPause == null) {
        break missingId;
      }

      id = R.id.sbReplayControl;
      // The cast to SeekBar is implicit in the generic call. A view with this id but of another
      // type therefore throws ClassCastException here rather than the missing-view error.
      SeekBar sbReplayControl = ViewBindings.findChildViewById(rootView, id);
      if (sbReplayControl == null) {
        break missingId;
      }

      return new ReplayControlViewBinding(rootView, btnReplaySpeed, btnStartPause, sbReplayControl);
    }
    // Only the break path gets here, and id names the control that was not found. Example: if only
    // the speed button exists, id is R.id.btnStartPause.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
