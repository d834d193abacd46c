/*
 * Turns the activity_business layout into a view tree and wraps it in a holder with direct
 * references to its views. inflate builds the tree and passes it to bind. bind checks that the
 * tree holds a FragmentContainerView with ID nav_host. The root must be a ConstraintLayout, and it
 * is stored twice: as rootView for getRoot, and as the public field main.
 */
package vn.pelrevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.pelrevex.android.R;

public final class ActivityBusinessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final FragmentContainerView navHost;

  private ActivityBusinessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull FragmentContainerView navHost) {
    // Fields are set only here, and the constructor is private, so every instance comes from bind
    // with non-null views.
    this.rootView = rootView;
    this.main = main;
    this.navHost = navHost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only so the root gets layout parameters from it. Attaching happens by
    // hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessBinding bind(@NonNull View rootView) {
    // main is the same object as the root. A root that is not a ConstraintLayout throws
    // ClassCastException before any lookup runs.
    ConstraintLayout main = (ConstraintLayout) rootView;

    int id = R.id.nav_host;
    FragmentContainerView navHost = ViewBindings.findChildViewById(rootView, id);
    // A missing nav_host stops binding at once; the message carries the resource name of the ID
    // rather than its number.
    if (navHost == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityBusinessBinding((ConstraintLayout) rootView, main, navHost);
  }
}
