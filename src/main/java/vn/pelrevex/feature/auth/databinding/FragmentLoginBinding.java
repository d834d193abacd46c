/*
 * Turns an inflated fragment_login view tree into typed fields. inflate creates the tree and
 * passes it to bind, which checks that each required view exists before building the binding. On
 * failure it throws with the resource name of the first missing ID, so a layout mismatch shows up
 * at bind time rather than later as a null field.
 */
package vn.pelrevex.feature.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.feature.auth.R;

/**
 * Typed handles for the fragment_login views LoginFragment uses: the root ConstraintLayout, which is
 * also contextView, and the loading indicator.
 */
public final class FragmentLoginBinding implements ViewBinding {
  /**
   * rootView and contextView always hold the same object, since bind passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contextView;

  @NonNull
  public final LoadingIndicatorView loadingIndicator;

  private FragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contextView, @NonNull LoadingIndicatorView loadingIndicator) {
    this.rootView = rootView;
    this.contextView = contextView;
    this.loadingIndicator = loadingIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // This form never attaches and gives no parent, so the root's layout attributes from the XML
    // are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, then attached by hand if asked. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out to one shared error path. id always
    // holds the last ID tried, so the message names the view that was missing.
    missingId: {
      // contextView is the root itself, so no lookup is needed. The cast throws if the root is not
      // a ConstraintLayout.
      ConstraintLayout contextView = (ConstraintLayout) rootView;

      id = R.id.loadingIndicator;
      // Searches only below the root, so the indicator must be a descendant of it.
      LoadingIndicatorView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded.
      return new FragmentLoginBinding((ConstraintLayout) rootView, contextView, loadingIndicator);
    }
    // Turns the numeric ID into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without loadingIndicator throws "Missing required view with ID: "
    // followed by a name ending in id/loadingIndicator.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
