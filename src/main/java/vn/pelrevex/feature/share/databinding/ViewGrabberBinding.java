/*
 * Binds the grabber layout, which exposes no child views, so the binding only keeps its root.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import vn.pelrevex.feature.share.R;

public final class ViewGrabberBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewGrabberBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGrabberBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views go straight into parent, which becomes the root; a null parent throws before this.
    inflater.inflate(R.layout.view_grabber, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewGrabberBinding bind(@NonNull View rootView) {
    // No lookups are needed, so bind builds the binding without any id checks.
    return new ViewGrabberBinding(rootView);
  }
}
