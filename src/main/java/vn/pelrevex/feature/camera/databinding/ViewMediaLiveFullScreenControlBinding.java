/*
 * Binds a full-screen live control overlay made of a back button and a full-screen toggle inside a
 * relative layout. inflate adds the layout's views directly to the given parent and then binds
 * that parent, so getRoot returns the parent rather than a newly created view. bind looks up each
 * required child by id in a fixed order and fails, naming the resource, at the first one it cannot
 * find.
 */
package vn.pelrevex.feature.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import vn.pelrevex.feature.camera.R;

public final class ViewMediaLiveFullScreenControlBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnFullScreen;

  @NonNull
  public final RelativeLayout contentView;

  private ViewMediaLiveFullScreenControlBinding(@NonNull View rootView,
      @NonNull MaterialButton btnBack, @NonNull MaterialButton btnFullScreen,
      @NonNull RelativeLayout contentView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnFullScreen = btnFullScreen;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMediaLiveFullScreenControlBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so a null parent is rejected here with a named
    // exception before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the inflated views to it.
    inflater.inflate(R.layout.view_media_live_full_screen_control, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMediaLiveFullScreenControlBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnBack;
      // findChildViewById searches below rootView, not rootView itself, which is why binding the
      // parent after inflate finds the attached views.
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnFullScreen;
      MaterialButton btnFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (btnFullScreen == null) {
        break missingId;
      }

      id = R.id.contentView;
      RelativeLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      return new ViewMediaLiveFullScreenControlBinding(rootView, btnBack, btnFullScreen,
          contentView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
