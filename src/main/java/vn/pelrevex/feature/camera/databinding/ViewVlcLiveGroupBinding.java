/*
 * Binds a live group container: a relative layout and a progress bar that shows loading. inflate
 * attaches the layout's views to the given parent and binds that parent, so getRoot returns the
 * parent. bind requires both views and throws, naming the first missing id, if either cannot be
 * found.
 */
package vn.pelrevex.feature.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.pelrevex.feature.camera.R;

public final class ViewVlcLiveGroupBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout groupLayout;

  @NonNull
  public final ProgressBar loadingIndicator;

  private ViewVlcLiveGroupBinding(@NonNull View rootView, @NonNull RelativeLayout groupLayout,
      @NonNull ProgressBar loadingIndicator) {
    this.rootView = rootView;
    this.groupLayout = groupLayout;
    this.loadingIndicator = loadingIndicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVlcLiveGroupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a named exception, because the annotation is not enforced at
    // run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent, so bind can find them as its descendants.
    inflater.inflate(R.layout.view_vlc_live_group, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewVlcLiveGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.groupLayout;
      // groupLayout is checked first. If both views are absent, the error names groupLayout.
      RelativeLayout groupLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupLayout == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      return new ViewVlcLiveGroupBinding(rootView, groupLayout, loadingIndicator);
    }
    // Resolves the missing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
