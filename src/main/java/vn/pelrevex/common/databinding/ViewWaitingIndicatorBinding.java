/*
 * Binds the view_waiting_indicator layout, a LinearLayout holding a ProgressBar and an inner
 * LinearLayout, to typed fields. Callers inflate it either detached or added to a parent. bind
 * checks both children by id before building the binding and otherwise throws with the missing
 * id's resource name.
 */
package vn.pelrevex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.pelrevex.common.R;

public final class ViewWaitingIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar ProgressBar;

  @NonNull
  public final LinearLayout contentView;

  private ViewWaitingIndicatorBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar ProgressBar, @NonNull LinearLayout contentView) {
    this.rootView = rootView;
    this.ProgressBar = ProgressBar;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWaitingIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds getRoot where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWaitingIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached. When attachToParent is true, addView attaches it
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.view_waiting_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWaitingIndicatorBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // If ProgressBar is found but content_view is not, id holds R.id.content_view when the block
      // breaks, and the message names it.
      id = R.id.ProgressBar;
      ProgressBar ProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ProgressBar == null) {
        break missingId;
      }

      // The contentView field is looked up by R.id.content_view, so the field name and the layout
      // id differ.
      id = R.id.content_view;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      // Both children are present by this point. The cast to LinearLayout fails with
      // ClassCastException for a root of another type.
      return new ViewWaitingIndicatorBinding((LinearLayout) rootView, ProgressBar, contentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
