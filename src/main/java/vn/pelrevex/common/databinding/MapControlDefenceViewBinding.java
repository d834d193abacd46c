/*
 * Binds the lock and unlock buttons of the map defence control to the parent view they are
 * inflated into. inflate attaches the layout's children to the parent and passes it to bind. bind
 * finds btnLock and then btnUnlock, and throws, naming the first absent id, if either is missing.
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
 * Binding for map_control_defence_view, merged into MapControlDefenceView: the lock (defence on)
 * and unlock (defence off) buttons.
 */
public final class MapControlDefenceViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton btnLock;

  @NonNull
  public final MaterialButton btnUnlock;

  private MapControlDefenceViewBinding(@NonNull View rootView, @NonNull MaterialButton btnLock,
      @NonNull MaterialButton btnUnlock) {
    this.rootView = rootView;
    this.btnLock = btnLock;
    this.btnUnlock = btnUnlock;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MapControlDefenceViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Each call appends another set of children to parent; with two sets, bind cannot tell which
    // lock and unlock buttons it gets.
    inflater.inflate(R.layout.map_control_defence_view, parent);
    return bind(parent);
  }

  @NonNull
  public static MapControlDefenceViewBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.btnLock;
      MaterialButton btnLock = ViewBindings.findChildViewById(rootView, id);
      if (btnLock == null) {
        break missingId;
      }

      id = R.id.btnUnlock;
      MaterialButton btnUnlock = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlock == null) {
        break missingId;
      }

      return new MapControlDefenceViewBinding(rootView, btnLock, btnUnlock);
    }
    // If both buttons are absent, the message names btnLock, because its lookup fails first and
    // btnUnlock is never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
