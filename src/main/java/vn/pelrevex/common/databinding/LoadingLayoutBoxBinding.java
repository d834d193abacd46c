/*
 * Binds the loading box's content container and label to the parent view it is inflated into.
 * inflate attaches the layout's children to the parent and calls bind on that parent. bind finds
 * loadingContentView and then txtLabel, failing with the id of the first one that is absent.
 */
package vn.pelrevex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.pelrevex.common.R;

/**
 * Binding for loading_layout_box, merged into LoadingIndicatorView: a full-size box that takes the
 * taps, with a spinner and a label.
 */
public final class LoadingLayoutBoxBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Typed as LinearLayout; a view with this id of another class makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout loadingContentView;

  @NonNull
  public final TextView txtLabel;

  private LoadingLayoutBoxBinding(@NonNull View rootView, @NonNull LinearLayout loadingContentView,
      @NonNull TextView txtLabel) {
    this.rootView = rootView;
    this.loadingContentView = loadingContentView;
    this.txtLabel = txtLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingLayoutBoxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Each call appends another set of children to parent, and bind then cannot tell which set it
    // resolved.
    inflater.inflate(R.layout.loading_layout_box, parent);
    return bind(parent);
  }

  @NonNull
  public static LoadingLayoutBoxBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // findChildViewById looks below rootView and does not match rootView itself, so rootView has
      // to be the view that contains loadingContentView.
      id = R.id.loadingContentView;
      LinearLayout loadingContentView = ViewBindings.findChildViewById(rootView, id);
      if (loadingContentView == null) {
        break missingId;
      }

      id = R.id.txtLabel;
      TextView txtLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      return new LoadingLayoutBoxBinding(rootView, loadingContentView, txtLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
